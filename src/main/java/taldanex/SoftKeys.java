/*
 * Paints up to three soft keys in left, middle, right order and skips any that is null, so a
 * screen can leave a slot empty.
 */
package taldanex;

import javax.microedition.lcdui.Graphics;

/**
 * Draws the soft keys that are set, each a framed panel with its label centred.
 */
public final class SoftKeys {
    public static void paint(Graphics g, SoftKey left, SoftKey middle, SoftKey right) {
        SoftKey[] keys = { left, middle, right };
        for (int i = 0; i < keys.length; i++) {
            SoftKey k = keys[i];
            if (k != null) {
                // setColor keeps the low 24 bits, so -1 is white. The panel is two pixels shorter
                // than the key's hit box.
                Panels.drawPanel(g, k.x, k.y, SoftKey.width, Layout.softKeyHeight - 2, -1, true);
                GameFont f = GameFont.defaultTitle;
                // Centres the label in the leftover width: a 40-pixel label in a 68-pixel key
                // starts (68 - 40) / 2 = 14 pixels in.
                f.drawString(g, k.label, k.x + (SoftKey.width - f.font.stringWidth(k.label)) / 2, k.y + 1, 0);
            }
        }
    }
}
