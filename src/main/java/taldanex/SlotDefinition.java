package taldanex;

public final class SlotDefinition
{
    public Title title;
    public SlotTable summary;
    public SlotData data;
    public boolean active;
    public int slotIndex;

    // Reads the value stored for this slot's index in the summary table.
    public final int resolve()
    {
        // slotIndex must fall within summary.slots, and that slot be non-null.
        return summary.slots[slotIndex].value;
    }
}
