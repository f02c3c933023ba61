/*
 * Checks ElementRegistry's static element list: each E registers itself when constructed, the
 * kind-specific and generic apply calls are then checked through the call count, item and sum each
 * element records, and finally removal by id and clearing. The registry is static, so whatever a
 * test leaves in it stays for later code in the same JVM.
 */
package taldanex;

import static org.junit.Assert.*;

import org.junit.Test;

public class ElementRegistryTest {
    static class E extends Element {
        int calls, x;
        Item item;
        /**
         * Adding itself in the constructor is what fills ElementRegistry.elements; building the
         * array in the test is the whole setup.
         */
        E(int id, int kind) { this.id = id; this.kind = kind; ElementRegistry.add(this); }
        public void apply() { calls++; }
        public void apply(Item i) { item = i; calls++; }
        /**
         * Stores x + y, so the test can tell from x alone which elements received the
         * three-argument call.
         */
        public void apply(Item i, int x, int y) { item = i; this.x = x + y; calls++; }
    }

    @Test
    public void appliesByKindRemovesAndClears() {
        // The kinds are 1, 2, 3, 4, 3, 1, and ids 1 appear twice, so removal by id can be checked
        // against a duplicate.
        E[] e = { new E(1, 1), new E(2, 2), new E(3, 3), new E(4, 4), new E(5, 3), new E(1, 1) };
        Item[] it = new Item[5];
        for (int k = 1; k <= 4; k++) it[k] = new Item("i" + k, null, k, null);
        ElementRegistry.applyToKind1(it[1]);
        ElementRegistry.applyToKind2(it[2]);
        ElementRegistry.applyToKind3(it[3]);
        ElementRegistry.applyToKind4(it[4]);
        // Each element has exactly one call and holds the item whose index equals its kind, so
        // each applyToKindN reached only its own kind.
        for (int i = 0; i < e.length; i++) {
            assertSame(it[e[i].kind], e[i].item);
            assertEquals(1, e[i].calls);
        }
        // Only the two kind-3 elements record 5 + 6 = 11; e[0], e[1] and e[3] keep x at 0.
        ElementRegistry.applyToKindArgs(it[1], 5, 6, -3);
        assertEquals(11, e[2].x);
        assertEquals(11, e[4].x);
        assertEquals(0, e[1].x + e[3].x + e[0].x);
        // applyAll adds one call to every element: e[2] goes from 2 to 3, e[0] from 1 to 2.
        ElementRegistry.applyAll();
        assertEquals(3, e[2].calls);
        assertEquals(2, e[0].calls);

        ElementRegistry.removeById(99);
        assertEquals(6, ElementRegistry.elements.size());
        // Of the two id-1 elements only e[0] is removed and e[5] stays, so one call removes only
        // the first match.
        ElementRegistry.removeById(1);
        assertFalse(ElementRegistry.elements.contains(e[0]));
        assertTrue(ElementRegistry.elements.contains(e[5]));

        // items is a separate Vector of strings that containsString searches, and clearAll empties
        // it along with elements.
        ElementRegistry.items.addElement("x");
        assertTrue(ElementRegistry.containsString("x"));
        assertFalse(ElementRegistry.containsString("y"));
        ElementRegistry.clearAll();
        assertEquals(0, ElementRegistry.elements.size());
        assertFalse(ElementRegistry.containsString("x"));
    }
}
