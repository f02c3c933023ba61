/*
 * Exposes CodeTable.NUMBERS to implementers as the interface constant shifts.
 */
package taldanex;

/** The table HeroRecord reads. */
public interface RecordSource {
    int[] shifts = CodeTable.NUMBERS;
}
