/*
 * Checks that prune_first and prune_second empty Store.ham and Store.toast, and which Store.egg
 * entries prune_third keeps.
 */
package taldanex;

import static org.junit.Assert.*;

import org.junit.Test;

public class PrunerTest {
    /**
     * Appends the entry to Store.egg, so the order of the calls is the list order.
     */
    static Entry e(int score, int weight) {
        Entry e = new Entry();
        e.score = score;
        e.weight = weight;
        Store.egg.addElement(e);
        return e;
    }

    @Test
    public void prunesTheThreeLists() {
        for (int i = 0; i < 3; i++) {
            Store.ham.addElement("h");
            Store.toast.addElement("t");
        }
        Pruner.prune_first();
        Pruner.prune_second();
        assertEquals(0, Store.ham.size());
        assertEquals(0, Store.toast.size());

        // Of (score, weight) pairs (1,5), (0,4), (0,5), (1,5), (-2,5), only the two with weight 5
        // and score no higher than 0 stay, in their original order.
        e(1, 5);
        e(0, 4);
        Entry keep = e(0, 5);
        e(1, 5);
        Entry keep2 = e(-2, 5);
        Pruner.prune_third();
        assertEquals(2, Store.egg.size());
        assertSame(keep, Store.egg.elementAt(0));
        assertSame(keep2, Store.egg.elementAt(1));
    }
}
