/*
 * Carries public mutable fields describing an item set, plus two mode checks backed by a static
 * constant table.
 */
package taldanex;

public final class Flags {

    public int index;
    public int size;
    public int count;
    public int mode;
    public String title;
    public String label;
    public String[] names;
    public byte kind;
    public Item[] items;
	public byte flagA;
	public byte flagB;

    private static int[] STATE = new int[4];
    static {
        STATE[0] = 2;
        STATE[1] = 1;
        STATE[2] = 0x51 & ~0x51;
        STATE[3] = 3;
    }
    public final boolean isFirstMode() {
        // True only when mode is 3; any other value gives false.
        return mode == STATE[3] ? STATE[1]!=0 : STATE[2]!=0;
    }
    public final boolean isSecondMode() {
        // True only when mode is 2.
        return mode == STATE[0] ? STATE[1]!=0 : STATE[2]!=0;
    }
}
