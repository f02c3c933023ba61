package taldanex;

/**
 * The level: the tile templates by scale and the first row in view.
 */
public final class Level {
    public static Base[] templates;
    public static int scroll;
}
