package taldanex;

/**
 * Plain mutable holder; all fields start at 0 until assigned.
 */
public final class Flags {
    public short count;
	public byte flagA;
	public byte flagB;
}
