/*
 * Gives two Tables arrays the names RangeFinder reads; both refer to the same arrays, not copies.
 */
package taldanex;

/** The tables RangeFinder reads. */
public class RangeFinderBase {
    static int[] INT_CONSTANTS = Tables.table;
    static int[] RANGE_BOUNDARIES = Tables.intKeyInts;
}
