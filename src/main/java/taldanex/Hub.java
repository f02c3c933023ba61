/*
 * status starts at 0 and is a plain static that code reads and writes directly.
 */
package taldanex;

/**
 * The game status code; the start menu offers more items for some codes.
 */
public final class Hub {
    public static int status;
}
