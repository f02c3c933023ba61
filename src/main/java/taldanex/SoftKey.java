/*
 * Stores a key's label, position and caller-given id. press() hands the id and label to the
 * listener, and contains() tests a tap against a box SoftKey.width wide and Layout.softKeyHeight
 * tall.
 */
package taldanex;

/**
 * A labelled key at the bottom of the screen: its phone key or a tap on it tells the listener.
 */
public final class SoftKey {
    public static int width = 68;
    public String label;
    public int x;
    public int y;
    private GameCallback listener;
    private int id;

    public SoftKey(String label, GameCallback listener, int id, int x, int y) {
        this.label = label;
        this.listener = listener;
        this.id = id;
        this.x = x;
        this.y = y;
    }

    public final void press() {
        listener.onSoftKey(id, label);
    }

    public final boolean contains(int px, int py) {
        // The left and top edges are inside, the right and bottom edges outside: with x at 0, a
        // tap at 67 hits and a tap at 68 misses.
        return px >= x && px < x + width && py >= y && py < y + Layout.softKeyHeight;
    }
}
