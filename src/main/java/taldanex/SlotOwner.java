/*
 * Bundles one shared owner, made when the class loads, with its list of live slots, the slot in
 * use and a write hook that forwards to Effects.play.
 */
package taldanex;

/**
 * What flying item slots belong to: the live slots (the canvas updates each one every frame),
 * the slot in use, and the trail a slot leaves as it flies.
 */
public final class SlotOwner {
    /**
     * Made once when the class loads, so current is non-null unless something reassigns it.
     */
    public static SlotOwner current = new SlotOwner();
    public BoundedVector items = new BoundedVector("");
    public ItemSlot slotRef;

    /** Plays effect id count times at (x, y). */
    public void write(int id, int x, int y, int count) {
        Effects.play(id, x, y, count);
    }
}
