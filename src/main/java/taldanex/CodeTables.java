/*
 * Loads fixed integer tables into public static fields once, during class initialization. The
 * static block fills codeTable, creates a TableBuilder and two Decoders, then builds the 18-entry
 * decodedTable by reading index/value pairs out of codeTable.
 */
package taldanex;

public final class CodeTables {

    /**
     * Slot 0 holds the length of decodedTable, and slots 1 to 36 hold 18 pairs, each an odd slot
     * with a target index followed by an even slot with its value.
     */
    public static int[] codeTable;
    public static TableBuilder tableBuilder;
    public static Decoder decoder;
    public static Decoder decoder2;
    public static int[] decodedTable;

    static {
        codeTable = new int[62];
        codeTable[0] = 18;
        // 0xf & ~0xf evaluates to 0, so the first pair targets index 0; the odd slots then count
        // up 1, 2 and on to 0x11 (17).
        codeTable[1] = 0xf & ~0xf;
        codeTable[2] = 79;
        codeTable[3] = 0x01;
        codeTable[4] = 80;
        codeTable[5] = 0x2;
        codeTable[6] = 81;
        codeTable[7] = 0x3;
        codeTable[8] = 85;
        codeTable[9] = 0x4;
        codeTable[10] = 86;
        codeTable[11] = 0x5;
        codeTable[12] = 90;
        codeTable[13] = 0x6;
        codeTable[14] = 91;
        codeTable[15] = 0x7;
        codeTable[16] = 92;
        codeTable[17] = 0x8;
        codeTable[18] = 99;
        codeTable[19] = 0x9;
        codeTable[20] = 100;
        codeTable[21] = 0xa;
        codeTable[22] = 101;
        codeTable[23] = 0xb;
        codeTable[24] = 102;
        codeTable[25] = 0xc;
        codeTable[26] = 103;
        codeTable[27] = 0xd;
        codeTable[28] = 104;
        codeTable[29] = 0xe;
        codeTable[30] = 105;
        codeTable[31] = 0xf;
        codeTable[32] = 106;
        codeTable[33] = 0x10;
        codeTable[34] = 107;
        codeTable[35] = 0x11;
        codeTable[36] = 108;
        codeTable[37] = 279;
        codeTable[38] = 110;
        codeTable[39] = 96;
        codeTable[40] = 28;
        codeTable[41] = 200;
        codeTable[42] = 67;
        codeTable[43] = 68;
        codeTable[44] = 69;
        codeTable[45] = 70;
        codeTable[46] = 50;
        codeTable[47] = 122;
        codeTable[48] = 25 ^ 0x01;
        codeTable[49] = 48;
        codeTable[50] = 137;
        codeTable[51] = 156;
        codeTable[52] = 159;
        codeTable[53] = 157;
        codeTable[54] = 165;
        codeTable[55] = 167;
        codeTable[56] = 168;
        codeTable[57] = 169;
        codeTable[58] = 170;
        codeTable[59] = 238;
        codeTable[60] = 241;
        codeTable[61] = 266;

        tableBuilder = new TableBuilder();

        // Both decoders are built while the class initializes, so an exception thrown by
        // StringDecoder.decode or a Decoder constructor surfaces as ExceptionInInitializerError on
        // first use of CodeTables.
        decoder = new Decoder(StringDecoder.decode("1E3E0B1E7E514643"));
        decoder2 = new Decoder(StringDecoder.decode("1E3E0B1E7C554244"));

        // The length is codeTable[0], which is 18, so target indexes 0 to 17 fit exactly and each
        // slot is written once.
        int[] table = new int[codeTable[0]];

        // For example, table[0] is 79, table[3] is codeTable[8] = 85, and table[17] is
        // codeTable[0x24] = 108.
        table[codeTable[1]] = codeTable[2];
        table[codeTable[3]] = codeTable[4];
        table[codeTable[5]] = codeTable[6];
        table[codeTable[7]] = codeTable[8];
        table[codeTable[9]] = codeTable[0xa];
        table[codeTable[0xb]] = codeTable[0xc];
        table[codeTable[0xd]] = codeTable[0xe];
        table[codeTable[0xf]] = codeTable[0x10];
        table[codeTable[0x11]] = codeTable[0x12];
        table[codeTable[0x13]] = codeTable[0x14];
        table[codeTable[0x15]] = codeTable[0x16];
        table[codeTable[0x17]] = codeTable[0x18];
        table[codeTable[0x19]] = codeTable[0x1a];
        table[codeTable[0x1b]] = codeTable[0x1c];
        table[codeTable[0x1d]] = codeTable[0x1e];
        table[codeTable[0x1f]] = codeTable[0x20];
        table[codeTable[0x21]] = codeTable[0x22];
        table[codeTable[0x23]] = codeTable[0x24];

        // The field is assigned only after all 18 slots are filled.
        decodedTable = table;
    }

}
