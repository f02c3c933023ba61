/*
 * Exposes CodeTable.NUMBERS to implementers as the interface constant config.
 */
package taldanex;

public interface Tickable {
    int[] config = CodeTable.NUMBERS;
}
