/*
 * Hands sprite drawing to Sprite.update with the world as the target; update takes the transform
 * before x and y.
 */
package taldanex;

public final class Renderer {
    /** Draws the sprite's image through the world at (x, y). */
    public static void draw(World world, Sprite sprite, int x, int y, int transform, int anchor) {
        sprite.update(world, transform, x, y, anchor);
    }
}
