/*
 * allows compares by reference, so an item equal in content to the registered one still fails.
 * matches looks items up by name only.
 */
package taldanex;

/**
 * Which items of the field the item watcher reports.
 */
public final class ItemFilter {
    /** Items registered under their key. */
    public static boolean allows(Item item) {
        return ItemRegistry.find(item.key) == item;
    }

    /** Items whose name is among the stored items. */
    public static boolean matches(Item item) {
        return ElementRegistry.containsString(item.name);
    }
}
