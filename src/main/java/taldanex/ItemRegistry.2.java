package taldanex;

public final class ItemRegistry {
    
    public static ItemMap ITEMS = new ItemMap();
    
    
	public static void register(Item item) {
		ITEMS.put(item.key, item);
	}

	public static Item find(short key) {
		// The cast holds for entries stored by register, which only adds Items.
		return (Item) ITEMS.get(key);
	}

}
