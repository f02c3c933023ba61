/*
 * Wraps the Holder array whose slotIndex-th value SlotDefinition.resolve returns.
 */
package taldanex;

/** The slots SlotDefinition.resolve reads. */
public final class SlotTable {
    public Holder[] slots;
}
