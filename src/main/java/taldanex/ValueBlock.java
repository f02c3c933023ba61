package taldanex;

public final class ValueBlock {
    public static Table lookupTable;

    public short codeShort;
    public byte statusByte;
    public int retryLimit;
    public int totalLength;
    public int lastIndex;
    /**
     * seedTable must hold at least two entries before any instance is constructed; otherwise
     * construction throws.
     */
    private int cachedIndex = ValueBlock.seedTable[1];
    private int offsetBase;
    public int offsetLimit;
    public int pageCount;
    public int stateValue;
    public int[] sampleValues;
    public int[] historyValues;
    public static Entry defaultEntry;
    public static Entry fallbackEntry;
    private static int[] bitMasks;
    private static int[] seedTable;
    public static byte[] payloadBytes;
}
