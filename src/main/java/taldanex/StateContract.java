/*
 * Exposes CodeTable.NUMBERS to implementers under the name keyTable.
 */
package taldanex;

/** The table RangeState reads. */
public interface StateContract {
    int[] keyTable = CodeTable.NUMBERS;
}
