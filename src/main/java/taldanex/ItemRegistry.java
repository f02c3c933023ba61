/*
 * Keeps two static Hashtables shared process-wide, one for entries and one for items; registering
 * under an existing key replaces the old value, and lookups return null for unregistered keys.
 */
package taldanex;

import java.util.Hashtable;

public final class ItemRegistry {

    public static Hashtable entries =
            new Hashtable();

    public static Hashtable ITEMS = new Hashtable();

    public static void register(RegistryEntry entry)
    {
        // Hashtable throws NullPointerException if the key or the entry is null.
        entries.put(entry.id, entry);
    }

    public static RegistryEntry lookup(short id)
    {
        return (RegistryEntry) entries.get(id);
    }

	public static void register(Item item) {
		ITEMS.put(item.key, item);
	}

	public static Item find(short key) {
		return (Item) ITEMS.get(key);
	}
}
