/*
 * intConstants is CodeTable.NUMBERS itself, the same array and not a copy.
 */
package taldanex;

/** The table StateFlagChecker reads. */
public interface FlagCheck {
    int[] intConstants = CodeTable.NUMBERS;
}
