/*
 * Keeps the one popup on screen in a single static field.
 */
package taldanex;

public final class Popup {
    /** The popup on screen, or null. */
    public static Popup current;
}
