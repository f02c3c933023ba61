/*
 * Pins small rules: RangeFinder's index for an input, RangeState.setRange past its limit, the two
 * Flags mode tests, HeroCodes texts, SlotDefinition.resolve and the Settings flag.
 */
package taldanex;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class DataRulesTest {
    @BeforeClass
    public static void device() throws Exception {
        // The emulator starts once, before any test here runs.
        Emulator.start(); // CodeTable's tables load images
    }

    @Test
    public void rangeFinderSectors() {
        // 15 is the last input in index 0 and 16 the first in index 1. 350 and 400 come back to 0,
        // so the top of the range wraps around.
        assertEquals(0, RangeFinder.findIndex(10));
        assertEquals(0, RangeFinder.findIndex(15));
        assertEquals(1, RangeFinder.findIndex(16));
        assertEquals(9, RangeFinder.findIndex(200));
        assertEquals(15, RangeFinder.findIndex(340));
        assertEquals(0, RangeFinder.findIndex(350));
        assertEquals(0, RangeFinder.findIndex(400));
    }

    @Test
    public void rangeStateSetRange() {
        RangeState r = new RangeState();
        r.base = 4;
        r.limit = 8;
        r.setRange(20, 5);
        // With a first argument of 20, beyond limit 8, start takes base 4 and end becomes -1.
        assertEquals(4, r.start);
        assertEquals(-1, r.end);
    }

    @Test
    public void flagsModes() {
        Flags f = new Flags();
        // Across modes 0 to 4, only mode 3 is the first mode and only mode 2 the second.
        for (int m = 0; m < 5; m++) {
            f.mode = m;
            assertEquals(m == 3, f.isFirstMode());
            assertEquals(m == 2, f.isSecondMode());
        }
    }

    @Test
    public void codesSlotsAndSettings() {
        // assertSame: the very String objects from Strings come back, and an unknown code gives
        // the empty string.
        assertSame(Strings.codeZeroText, HeroCodes.describe(0));
        assertSame(Strings.codeOneText, HeroCodes.describe(1));
        assertSame(Strings.codeTwoText, HeroCodes.describe(2));
        assertEquals("", HeroCodes.describe(-1));

        SlotDefinition d = new SlotDefinition();
        d.summary = new SlotTable();
        d.summary.slots = new Holder[] { new Holder(), new Holder() };
        d.summary.slots[1].value = 9;
        d.slotIndex = 1;
        // resolve reads slots[slotIndex].value, here the 9 in the second Holder.
        assertEquals(9, d.resolve());

        // A flag argument of 0 comes out as 1, and 3 is kept.
        assertEquals(1, new Settings(0, (short) 0, "t", "l", 0, (short) 0).flag);
        assertEquals(3, new Settings(0, (short) 0, "t", "l", 3, (short) 0).flag);
    }
}
