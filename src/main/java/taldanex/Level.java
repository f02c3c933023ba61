/*
 * templates holds one template, for scale 0, and scroll starts at 0.
 */
package taldanex;

/**
 * The level: the tile templates by scale and the first row in view.
 */
public final class Level {
    public static Base[] templates = { new Base() };
    static {
        // Scale 0 moves one pixel a frame, in the movement code's fixed point.
        templates[0].speed = Clock.scale(1);
    }
    public static int scroll;
}
