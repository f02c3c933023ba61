package taldanex;

/**
 * Element type of HeroRecords.slots; nothing reads a member of it.
 */
public final class RecordSlot {
}
