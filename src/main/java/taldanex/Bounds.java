/*
 * Holds four edge values and a padding value as mutable public integers.
 */
package taldanex;

public final class Bounds {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int padding;
}
