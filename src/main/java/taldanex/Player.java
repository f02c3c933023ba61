/*
 * Keeps the local player as a singleton made on the first getInstance call, whose name is also its
 * toString. The static state, x and tileImage are read directly by drawing code, so they belong to
 * the class and not to any one instance.
 */
package taldanex;

import javax.microedition.lcdui.Image;

/**
 * The local player: the one instance sent with each sync, and the position the drawing code reads.
 */
public final class Player {
    private static Player instance;
    public static int state;
    public static int x;
    public static Image tileImage;
    public String name = "Player";
    public PlayerData data = new PlayerData();
    public int count;

    public static Player getInstance() {
        if (instance == null) {
            instance = new Player();
        }
        return instance;
    }

    public static boolean isActive() {
        // Any nonzero state counts as active, including negative ones.
        return state != 0;
    }

    /** The player as the sync message carries it: its name. */
    public final String toString() {
        return name;
    }

    public final int getCount() {
        return count;
    }
}
