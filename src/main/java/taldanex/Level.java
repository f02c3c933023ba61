package taldanex;

/**
 * The level: the tile templates by scale and the first row in view.
 */
public final class Level {
    public static Base[] templates = { new Base() };
    static {
        // Scale 0 moves one pixel a frame (FixedMath counts 1024 for one).
        templates[0].speed = 1 << 10;
    }
    public static int scroll;
}
