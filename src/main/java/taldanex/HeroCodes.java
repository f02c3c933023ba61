/*
 * Holds a record of public fields plus a static lookup that turns codes 0, 1 and 2 into text from
 * Strings. The static block fills the codes table before any instance exists.
 */
package taldanex;

public final class HeroCodes {
    public int intValue1;
    public short shortValue1;
    public int intValue2;
    public int intValue3;
    public String stringValue1;
    public byte byteValue1;
    public String stringValue2;
    public int intValue4;
    /**
     * Starts at -1, because the static block has already filled codes[0] before any instance is
     * built.
     */
    public short shortValue2 = (short) HeroCodes.codes[0];
    public short shortValue3;
    public short shortValue4;
    private static int[] codes = new int[3];
    public int intValue5;
    public String stringValue3;

    static {
        HeroCodes.codes[0] = -1;
        HeroCodes.codes[1] = 1;

        HeroCodes.codes[2] = 2;
    }

    /** Returns the text for codes 0, 1 and 2, or an empty string for any other code. */
    public static String describe(int code) {
        String result = "";
        // Zero is tested as a literal, since codes[0] holds -1.
        if (code == 0) {
            result = Strings.codeZeroText;
        } else if (code == (HeroCodes.codes[1])) {
            result = Strings.codeOneText;
        } else if (code == (HeroCodes.codes[2])) {
            result = Strings.codeTwoText;
        }
        return result;
    }
}
