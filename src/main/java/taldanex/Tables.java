/*
 * Builds shared static lookup data once, when the class loads. The first static block gives six
 * int arrays and the Node array three slots each. The second static block fills a 55-entry
 * constant pool and seeds a Random from the clock. It then derives three lookup arrays, taking
 * both their indices and their contents from that pool. The pool must be filled before those
 * arrays are built, and the textual order of the static block ensures this.
 */
package taldanex;

import java.util.Random;

public final class Tables extends BaseTable
{
    private static int[] sizes = new int[1];
    public static int[] second, fourth, third, first;
    public static int[][] rows, grid;

    static {
        // 0x3 & ~0x0 keeps every bit of 3, so each array below gets three slots; int slots start
        // at 0, and the row and Node slots start at null.
        sizes[0] = 0x3 &~0x0;
        second = new int[sizes[0]];
        fourth = new int[sizes[0]];
        third = new int[sizes[0]];
        first = new int[sizes[0]];
        rows = new int[sizes[0]][];
        grid = new int[sizes[0]][];
        nodes = new Node[sizes[0]];
    }

    /**
     * This declaration has no initializer, so the three-slot array assigned in the earlier static
     * block is kept rather than reset.
     */
    public static Node[] nodes;

    public static int[] table;
    public static int[] intKeyInts;
    public static int[] intKeyInts2;
    public static byte[] intKeyBytes;
    public static Random random;

    static {
        // constant pool; the lookup tables below are built from its entries
        table = new int[55];
        // Odd slots 1 through 27 hold 1 to 14, which the blocks below use as indices, and most
        // even slots hold the values written there; table[2], which is 15, is also used as index
        // 15.
        table[0] = 18;
        table[1] = 1;
        table[2] = 15;
        table[3] = 2;
        table[4] = 37;
        table[5] = 3;
        table[6] = 52;
        table[7] = 4;
        table[8] = 75;
        table[9] = 5;
        table[10] = 105;
        table[11] = 6;
        table[12] = 127;
        table[13] = 7;
        table[14] = 142;
        table[15] = 8;
        table[16] = 165;
        table[17] = 9;
        table[18] = 195;
        table[19] = 10;
        table[20] = 217;
        table[21] = 11;
        table[22] = 232;
        table[23] = 12;
        table[24] = 255;
        table[25] = 13;
        table[26] = 285;
        table[27] = 14;
        table[28] = 307;
        table[29] = 322;
        table[30] = 16;
        table[31] = 345;
        table[32] = 17;
        table[33] = 370;
        table[34] = 25;
        table[35] = 19;
        table[36] = 21;
        table[37] = 22;
        table[38] = 23;
        // A value ANDed with its own complement is 0, so this entry is 0.
        table[39] = 0x22
                & (0x22 ^ -1);
        table[40] = 60;
        table[41] = 600;
        table[42] = -1;
        table[43] = -100;
        table[44] = 80;
        table[45] = 81;
        table[46] = 90;
        table[47] = 4096;
        table[48] = 180;
        table[49] = -180;
        table[50] = 8192;
        table[51] = 1024;
        table[52] = 1023;
        table[53] = 360;
        // 3 XOR 0x67 gives 0x64, so this entry is 100.
        table[54] = 3
                ^ 0x67;

        // Seeding with the clock makes the random sequence differ between runs.
        random = new Random(System.currentTimeMillis());

        // Length 18; slots 1 to 17 are filled, for example keyInts[1] = 15 and keyInts[15] =
        // table[29] = 322, while slot 0 stays 0.
        int[] keyInts = new int[table[0]];
        keyInts[table[1]] = table[2];
        keyInts[table[3]] = table[4];
        keyInts[table[5]] = table[6];
        keyInts[table[7]] = table[8];
        keyInts[table[9]] = table[10];
        keyInts[table[11]] = table[12];
        keyInts[table[13]] = table[14];
        keyInts[table[15]] = table[16];
        keyInts[table[17]] = table[18];
        keyInts[table[19]] = table[20];
        keyInts[table[21]] = table[22];
        keyInts[table[23]] = table[24];
        keyInts[table[25]] = table[26];
        keyInts[table[27]] = table[28];
        keyInts[table[2]] = table[29];
        keyInts[table[30]] = table[31];
        keyInts[table[32]] = table[33];
        intKeyInts = keyInts;

        // Length 16; slots 3 to 15 are filled, for example keyInts2[3] = table[13] = 7 and
        // keyInts2[15] = 1, while slots 0 to 2 stay 0.
        int[] keyInts2 = new int[table[30]];
        keyInts2[table[5]] = table[13];
        keyInts2[table[7]] = table[11];
        keyInts2[table[9]] = table[11];
        keyInts2[table[11]] = table[11];
        keyInts2[table[13]] = table[3];
        keyInts2[table[15]] = table[3];
        keyInts2[table[17]] = table[5];
        keyInts2[table[19]] = table[5];
        keyInts2[table[21]] = table[7];
        keyInts2[table[23]] = table[9];
        keyInts2[table[25]] = table[9];
        keyInts2[table[27]] = table[9];
        keyInts2[table[2]] = table[1];
        intKeyInts2 = keyInts2;

        // Length 25; each listed slot gets 1 or 2 through the byte cast, for example keyBytes[2] =
        // 2, and slots never listed, such as 0, 4 and 24, stay 0.
        byte[] keyBytes = new byte[table[34]];
        keyBytes[table[1]] = (byte) table[1];
        keyBytes[table[3]] = (byte) table[3];
        keyBytes[table[5]] = (byte) table[1];
        keyBytes[table[9]] = (byte) table[1];
        keyBytes[table[11]] = (byte) table[3];
        keyBytes[table[13]] = (byte) table[1];
        keyBytes[table[17]] = (byte) table[1];
        keyBytes[table[19]] = (byte) table[3];
        keyBytes[table[21]] = (byte) table[1];
        keyBytes[table[25]] = (byte) table[1];
        keyBytes[table[27]] = (byte) table[3];
        keyBytes[table[2]] = (byte) table[1];
        keyBytes[table[32]] = (byte) table[1];
        keyBytes[table[0]] = (byte) table[3];
        keyBytes[table[35]] = (byte) table[1];
        keyBytes[table[36]] = (byte) table[1];
        keyBytes[table[37]] = (byte) table[3];
        keyBytes[table[38]] = (byte) table[1];
        intKeyBytes = keyBytes;
    }
}
