/*
 * A plain holder of one short field, set and read by other classes.
 */
package taldanex;

/** An entry of ItemRegistry, keyed by its short id. */
public final class RegistryEntry {
    public short id;
}
