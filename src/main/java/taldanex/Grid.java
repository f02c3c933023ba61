/*
 * cellSize starts at 1, so grid and pixel coordinates match until it is set.
 */
package taldanex;

/**
 * The pixel size of one grid cell; GameCanvas sets it from the screen size.
 */
public final class Grid {
    public static int cellSize = 1;
}
