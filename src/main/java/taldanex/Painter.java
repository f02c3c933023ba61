/*
 * Every drawing call ends in drawRegion, so a subclass that overrides it changes all image
 * drawing. The other methods only choose the region and the position.
 */
package taldanex;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The drawing target handed to the code that draws (background, figures, frames, sprites): wraps
 * the canvas Graphics. Every image is drawn through drawRegion.
 */
public class Painter {
    public Graphics g;

    public Painter(Graphics g) {
        this.g = g;
    }

    public void drawRegion(Image image, int srcX, int srcY, int w, int h, int transform, int x, int y, int anchor) {
        g.drawRegion(image, srcX, srcY, w, h, transform, x, y, anchor);
    }

    public void setClip(int x, int y, int w, int h) {
        g.setClip(x, y, w, h);
    }

    /** Draws the w x h region that starts at srcX on the image's top edge: one frame of a strip. */
    public void drawImage(Image image, int srcX, int w, int h, int transform, int x, int y, int anchor) {
        // Frames lie side by side in a strip: frame 2 of 8-pixel-wide frames starts at srcX 16.
        drawRegion(image, srcX, 0, w, h, transform, x, y, anchor);
    }

    /** Draws the whole image. */
    public void process(Image image, int x, int y, int anchor) {
        process(image, x, y, 0, anchor);
    }

    /** Draws the whole image lift pixels above (x, y). */
    public void process(Image image, int x, int y, int lift, int anchor) {
        // lift is subtracted from y, so lift 5 at y 100 draws with the anchor at y 95. The full
        // image is used, with no transform.
        drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), 0, x, y - lift, anchor);
    }

    public static int imageWidth(Image image) {
        return image.getWidth();
    }

    public static int imageHeight(Image image) {
        return image.getHeight();
    }
}
