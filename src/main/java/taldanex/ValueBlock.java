/*
 * Plain data record of per-instance counters, offsets and arrays, plus static tables and entries
 * shared across all instances; it has no methods, so callers set and read its fields directly.
 */
package taldanex;

public final class ValueBlock {
    public static Table lookupTable;

    public short codeShort;
    public byte statusByte;
    public int retryLimit;
    public int totalLength;
    public int lastIndex;
    /** Read from seedTable, sized for it; nothing here fills it, so this is 0. */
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
    /**
     * Built during class initialization, before any instance exists, so cachedIndex can read slot
     * 1.
     */
    private static int[] seedTable = new int[2];
    public static byte[] payloadBytes;
}
