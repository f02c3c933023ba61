package taldanex;

public final class ItemRegistry {

    public static ShortTable entries =
            new ShortTable();

    public static void register(RegistryEntry entry)
    {
        // Keyed by entry.id; lookup casts results back to RegistryEntry.
        entries.put(entry.id, entry);
    }

    public static RegistryEntry lookup(short id)
    {
        return (RegistryEntry) entries.get(id);
    }
}
