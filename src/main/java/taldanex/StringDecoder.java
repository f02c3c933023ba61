/*
 * Turns a string of uppercase hex digit pairs into text by undoing a repeating XOR mask. The
 * static initializer fills a constant table first, then uses it to build a sixteen-character digit
 * alphabet and an eight-byte key. decode reads each pair of characters as one byte, XORs every
 * byte with the key, and decodes the bytes as UTF-8.
 */
package taldanex;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class StringDecoder {

    /**
     * Every index, size and character code the class uses is read from this array.
     */
    private static int[] TABLE;

    private static String ALPHABET;
    private static String KEY;

    static {
        // Must run first, because everything below indexes TABLE.
        initTable();

        // A character's position in this alphabet is its digit value, so 'A' sits at index 10.
        byte[] alphabetBytes = new byte[TABLE[4]]; // 16
        alphabetBytes[TABLE[1]] = (byte) TABLE[5]; // 0
        alphabetBytes[TABLE[3]] = (byte) TABLE[6]; // 1
        alphabetBytes[TABLE[0]] = (byte) TABLE[7]; // 2
        alphabetBytes[TABLE[8]] = (byte) TABLE[9]; // 3
        alphabetBytes[TABLE[2]] = (byte) TABLE[10]; // 4
        alphabetBytes[TABLE[11]] = (byte) TABLE[12]; // 5
        alphabetBytes[TABLE[13]] = (byte) TABLE[14]; // 6
        alphabetBytes[TABLE[15]] = (byte) TABLE[16]; // 7
        alphabetBytes[TABLE[17]] = (byte) TABLE[18]; // 8
        alphabetBytes[TABLE[19]] = (byte) TABLE[20]; // 9
        alphabetBytes[TABLE[21]] = (byte) TABLE[22]; // 10
        alphabetBytes[TABLE[23]] = (byte) TABLE[24]; // 11
        alphabetBytes[TABLE[25]] = (byte) TABLE[26]; // 12
        alphabetBytes[TABLE[27]] = (byte) TABLE[28]; // 13
        alphabetBytes[TABLE[29]] = (byte) TABLE[30]; // 14
        alphabetBytes[TABLE[31]] = (byte) TABLE[32]; // 15
        ALPHABET = new String(alphabetBytes);

        byte[] keyBytes = new byte[TABLE[17]]; // 8
        keyBytes[TABLE[1]] = (byte) TABLE[33];
        keyBytes[TABLE[3]] = (byte) TABLE[34];
        keyBytes[TABLE[0]] = (byte) TABLE[35];
        keyBytes[TABLE[8]] = (byte) TABLE[36];
        keyBytes[TABLE[2]] = (byte) TABLE[5];
        keyBytes[TABLE[11]] = (byte) TABLE[10];
        keyBytes[TABLE[13]] = (byte) TABLE[6];
        keyBytes[TABLE[15]] = (byte) TABLE[5];
        KEY = new String(keyBytes);
    }

    public static String decode(String value) {
        // Two input characters become one byte, so half the input length is only a starting
        // capacity.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(value.length() / TABLE[0]);

        // The input must have even length, or charAt(j + 1) throws on the last character.
        for (int j = TABLE[1]; j < value.length(); j += 2)
        {
            // The high digit is shifted left four bits, so "4F" becomes 4 << 4 | 15 = 79.
            int i = ALPHABET.indexOf(value.charAt(j)) << TABLE[2] | ALPHABET.indexOf(value.charAt(j + TABLE[3]));
            buffer.write(i);
        }

        byte[] data = buffer.toByteArray();
        int N = data.length;
        int M = KEY.length();
        for (int i = TABLE[1]; i < N; i++)
        {
            // The key repeats every eight bytes, so byte 9 is masked with key byte 1.
            data[i] ^= (byte) KEY.charAt(i % M);
        }

        try
        {
            // UTF-8 is a charset every Java platform must support, so the empty-string fallback is
            // not expected.
            return new String(data, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            return "";
        }
    }

    private static void initTable() {
        TABLE = new int[37];
        TABLE[0] = 2;
        // A value ANDed with its own complement is always 0.
        TABLE[1] = 0x23 & ~(0x23);// 0
        TABLE[2] = 4;
        TABLE[3] = 1;
        TABLE[4] = 16;
        TABLE[5] = 48;// 0
        TABLE[6] = 49;// 1
        TABLE[7] = 50;// 2
        TABLE[8] = 3;
        TABLE[9] = 51;// 3
        TABLE[10] = 52;// 4
        TABLE[11] = 5;
        TABLE[12] = 53;// 5
        TABLE[13] = 6;
        TABLE[14] = 54;// 6
        TABLE[15] = 7;
        TABLE[16] = 55;// 7
        TABLE[17] = 8;
        TABLE[18] = 56;// 8
        TABLE[19] = 9;
        TABLE[20] = 57;// 9
        TABLE[21] = 10;
        TABLE[22] = 65;// A
        TABLE[23] = 11;
        TABLE[24] = 66;// B
        TABLE[25] = 12;
        TABLE[26] = 67;// C
        TABLE[27] = 13;
        TABLE[28] = 68;// D
        TABLE[29] = 14;
        TABLE[30] = 69;// E
        TABLE[31] = 15;
        TABLE[32] = 70;// F
        TABLE[33] = 104;
        TABLE[34] = 117;
        TABLE[35] = 110;
        TABLE[36] = 103;
    }

}
