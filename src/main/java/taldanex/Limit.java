/*
 * max starts at 1 and can be changed while the game runs.
 */
package taldanex;

public final class Limit {
    /** The run count at which TickerThread starts the game again. */
    public static int max = 1;
}
