package taldanex;

public final class Entry
{
    /**
     * The static block fills sizeHolder before any Entry is constructed, so this read always sees
     * it.
     */
    public boolean enabled = sizeHolder[0] != 0x0;
    public int mode, width, height, depth, offset;
    public short level, code; public long stamp;
    public int score, weight;
    public String label;
    public Handler handler;
    public long timeout;
   public int value;

    private static int[] sizeHolder;

    // the stored value always works out to 0, so enabled starts false
    static {
        sizeHolder = new int[1];
        sizeHolder[0] = 0xd & ~0xd;
    }
}
