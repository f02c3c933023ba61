/*
 * Stores a low/high index pair and derives start and end from them, shifted right by keyTable[0];
 * each getter reads a field or keyTable entry directly.
 */
package taldanex;

public final class RangeState
                    implements
                      StateContract {
    public int lowIndex, highIndex, start, end, base, limit;
    public byte tag;
    final public int getFirstKey() {
        return keyTable[15];
    }
    final public void setRange(int lowIndex, int highIndex) {
        this.lowIndex = lowIndex;
        this.highIndex = highIndex;
        // Arithmetic shift keeps the sign, e.g. lowIndex 40, base 8, shift 2 gives (32) >> 2 = 8.
        start = (lowIndex - base) >> keyTable[0];
        end = (highIndex - limit) >> keyTable[0];
        // The byte cast keeps only the low eight bits of the shift amount.
        tag = (byte) keyTable[0];
    }
    final public int getLimit() {
        return limit;
    }
    final public int getLastKey() {
        return keyTable[15];
    }
}
