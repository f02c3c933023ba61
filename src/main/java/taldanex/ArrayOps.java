/*
 * Gives implementers CodeTable.NUMBERS under the name keys, as the same array.
 */
package taldanex;

public interface ArrayOps {
    int[] keys = CodeTable.NUMBERS;
}
