/*
 * Stores one record's two shorts and four ints, with indexA derived from two constructor arguments
 * and a shift amount.
 */
package taldanex;

public final class HeroRecord
implements RecordSource
{
    public short shortA, shortB;
    public int intA, intB, intC, intD, indexA, indexB;

public HeroRecord(short s, short s1, int i, int j, int k, int l)
    {
        shortA = s;
        shortB = ShortConverter.convert(s1);
        intA = k;
        intB = j;
        intC = k;
        intD = l;
        // Java's minus binds tighter than the shift, so k minus i is shifted: k=20, i=4 and a
        // shift of 2 give 4.
        indexA = (k - i >> shifts[0]);
        indexB = shifts[1];
    }

    public final void reset()
    {
    }

    public final int getIntA()
    {
        return intA;
    }

}
