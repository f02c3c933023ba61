/*
 * register accepts a RegistryEntry, found by id through lookup, and an Item, found by key through
 * find; both return null for a short key nobody registered.
 */
package taldanex;

import static org.junit.Assert.*;

import org.junit.Test;

public class ItemRegistryTest {
    @Test
    public void registeredKeysFindTheirEntries() {
        RegistryEntry r = new RegistryEntry();
        r.id = 7;
        ItemRegistry.register(r);
        assertSame(r, ItemRegistry.lookup((short) 7));
        assertNull(ItemRegistry.lookup((short) 8));
        Item item = new Item("a", null, 0, null);
        item.key = 3;
        ItemRegistry.register(item);
        assertSame(item, ItemRegistry.find((short) 3));
        assertNull(ItemRegistry.find((short) 4));
    }
}
