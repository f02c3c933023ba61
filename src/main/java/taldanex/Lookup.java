/*
 * current always returns the one Lookup made at class load, and owner is null until set.
 */
package taldanex;

/**
 * The current selection: FrameProcessor draws its marker while it is the owner.
 */
public final class Lookup {
    private static Lookup current = new Lookup();
    public Object owner;

    public static Lookup current() {
        return current;
    }
}
