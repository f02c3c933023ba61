/*
 * Plays a short tone through MMAPI's Manager.playTone and swallows any Throwable, so a failure
 * never reaches the caller.
 */
package taldanex;

/**
 * The key click: a short tone; a device without sound stays silent.
 */
public final class Sounds {
    public static void playClick() {
        try {
            javax.microedition.media.Manager.playTone(72, 20, 50);
        } catch (Throwable e) {
        }
    }
}
