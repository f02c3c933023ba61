/*
 * Gives implementers CodeTable.NUMBERS under the name limits, as the same array.
 */
package taldanex;

public interface Callback {
    int[] limits = CodeTable.NUMBERS;
}
