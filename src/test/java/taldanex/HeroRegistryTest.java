/*
 * Checks where HeroRegistry.add places entries: by the given index, in place of an entry with the
 * same id, at the front when the last argument is true, dropping entries whose progress equals
 * their total, and keeping at most 20. The helpers build bare entries and read the static entries
 * Vector.
 */
package taldanex;

import static org.junit.Assert.*;

import org.junit.Test;

public class HeroRegistryTest {
    static HeroRegistry e(int id, int progress, int total) {
        HeroRegistry h = new HeroRegistry();
        h.id = id;
        h.progress = progress;
        h.total = total;
        return h;
    }

    static HeroRegistry at(int i) { return (HeroRegistry) HeroRegistry.entries.elementAt(i); }

    @Test
    public void addPlacesReplacesDropsAndCaps() {
        HeroRegistry a = e(1, 0, 0), b = e(2, 0, 0), c = e(3, 0, 0), a2 = e(1, 0, 0), b2 = e(2, 0, 0);
        HeroRegistry.add(a, -1, false);
        HeroRegistry.add(b, -1, false);
        HeroRegistry.add(c, 4, false);
        HeroRegistry.add(a2, -1, false);
        // c, added at index 4 past the end of a two-entry list, ends up first, and a2 takes a's
        // place at index 1.
        assertSame(c, at(0));
        assertSame(a2, at(1));
        // With the last argument true, b2 replaces b and moves to the front: b2, c, a2, still
        // three entries.
        HeroRegistry.add(b2, -1, true);
        assertSame(b2, at(0));
        assertEquals(3, HeroRegistry.entries.size());

        // a finished entry right before a same-id one: dropped, and the other replaced once
        HeroRegistry.entries.removeAllElements();
        HeroRegistry x = e(6, 0, 0), x2 = e(6, 0, 0);
        HeroRegistry.entries.addElement(e(5, 3, 3));
        HeroRegistry.entries.addElement(e(7, 2, 3));
        HeroRegistry.entries.addElement(e(8, 3, 3));
        HeroRegistry.entries.addElement(x);
        HeroRegistry.add(x2, -1, false);
        // Entries 5 and 8, whose progress equals their total, are gone, entry 7 at 2 of 3 stays,
        // and x2 takes x's place.
        assertEquals(2, HeroRegistry.entries.size());
        assertEquals(7, at(0).id);
        assertSame(x2, at(1));

        // Thirty entries added at index 0 leave 20, with the last one added, id 39, in front.
        for (int i = 10; i < 40; i++) HeroRegistry.add(e(i, 0, 0), 0, false);
        assertEquals(20, HeroRegistry.entries.size());
        assertEquals(39, at(0).id);
    }
}
