/*
 * Holds three static BoundedVectors, each labelled with its own name, which its limit warning
 * prints.
 */
package taldanex;

/** The three lists Pruner empties or filters. */
public final class Store {
    public static BoundedVector ham = new BoundedVector("ham");
    public static BoundedVector toast = new BoundedVector("toast");
    public static BoundedVector egg = new BoundedVector("egg");
}
