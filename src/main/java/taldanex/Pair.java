/*
 * Mutable holder of three ints; the constructor sets first and third, while second stays 0 until
 * assigned.
 */
package taldanex;

public final class Pair {
    public int second;
    public int third;
    public int first;

    public Pair(final int first, final int third) {
        this.first = first;
        this.third = third;
    }
}
