/*
 * Fills a rectangle in the given colour and, when framed, outlines it in black just inside the
 * filled area.
 */
package taldanex;

import javax.microedition.lcdui.Graphics;

/**
 * Draws a filled panel, with a dark frame when asked.
 */
public final class Panels {
    public static void drawPanel(Graphics g, int x, int y, int w, int h, int color, boolean framed) {
        g.setColor(color);
        g.fillRect(x, y, w, h);
        if (framed) {
            g.setColor(0);
            // In MIDP drawRect covers w + 1 by h + 1 pixels, so w - 1 and h - 1 keep the frame on
            // the filled area's last row and column.
            g.drawRect(x, y, w - 1, h - 1);
        }
    }
}
