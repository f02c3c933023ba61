/*
 * Exposes CodeTable.NUMBERS to implementers as the interface constant table.
 */
package taldanex;

/** The table FrameProcessor reads. */
public interface Stage {
    int[] table = CodeTable.NUMBERS;
}
