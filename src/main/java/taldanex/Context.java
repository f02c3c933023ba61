/*
 * A plain pair of ints, zero until set.
 */
package taldanex;

/** A point a tile aims at. */
public final class Context {
    public int x;
    public int y;
}
