/*
 * start() sets the shake to eight frames, even if a shake is already running.
 */
package taldanex;

/**
 * Screen shake after a hit on screen: frames is how many frames it has left.
 */
public final class ScreenShake {
    public static int frames;

    public static void start() {
        frames = 8;
    }
}
