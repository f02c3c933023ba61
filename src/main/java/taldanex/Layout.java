/*
 * softKeyHeight adds 4 pixels to the line height, which is read once from the default font.
 */
package taldanex;

/**
 * Heights of a text line and of a soft key, from the font.
 */
public final class Layout {
    public static int lineHeight = GameFont.defaultTitle.font.getHeight();
    public static int softKeyHeight = lineHeight + 4;
}
