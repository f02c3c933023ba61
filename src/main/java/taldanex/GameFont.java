/*
 * All seven fonts are small system fonts created when the class loads and differ only in style;
 * those that share the plain style are still separate objects. drawString always draws in colour 0
 * with the text's top edge at y.
 */
package taldanex;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A device font for the game's text: draws dark text, left or right aligned, and wraps text to a
 * width in pixels.
 */
public final class GameFont {
    public static GameFont defaultTitle = new GameFont(Font.STYLE_PLAIN);
    public static GameFont titleStyle0 = new GameFont(Font.STYLE_BOLD);
    public static GameFont titleStyle1 = new GameFont(Font.STYLE_ITALIC);
    public static GameFont titleStyle2 = new GameFont(Font.STYLE_UNDERLINED);
    public static GameFont smallFont = new GameFont(Font.STYLE_PLAIN);
    public static GameFont smallAltFont = new GameFont(Font.STYLE_ITALIC);
    public static GameFont infoFont = new GameFont(Font.STYLE_PLAIN);
    public Font font;

    private GameFont(int style) {
        font = Font.getFont(Font.FACE_SYSTEM, style, Font.SIZE_SMALL);
    }

    /** align 0 puts x at the left of the text, 1 at its right. */
    public final void drawString(Graphics g, String s, int x, int y, int align) {
        g.setFont(font);
        g.setColor(0);
        g.drawString(s, x, y, Graphics.TOP | (align == 1 ? Graphics.RIGHT : Graphics.LEFT));
    }

    /** Breaks at spaces so each line fits width pixels, and at line breaks; a longer word keeps a line of its own. */
    public final String[] splitLines(String s, int width) {
        // Words are split at spaces and newlines. A word joins the line when the joined text fits;
        // otherwise the line is closed and the word starts the next one.
        Vector lines = new Vector();
        String line = "";
        int i = 0;
        while (i < s.length()) {
            int end = i;
            while (end < s.length() && s.charAt(end) != ' ' && s.charAt(end) != '\n') {
                end++;
            }
            String word = s.substring(i, end);
            String joined = line.length() == 0 ? word : line + " " + word;
            // With room for only one word, "ab cd" gives "ab" then "cd": "ab cd" is too wide, so
            // "ab" is closed and "cd" starts the next line.
            if (line.length() > 0 && font.stringWidth(joined) > width) {
                lines.addElement(line);
                line = word;
            } else {
                line = joined;
            }
            // A newline closes the line even when it is empty, so "a\n\nb" gives a, an empty line,
            // and b.
            if (end < s.length() && s.charAt(end) == '\n') {
                lines.addElement(line);
                line = "";
            }
            i = end + 1;
        }
        // An empty string gives one empty line. A trailing newline adds no extra empty line,
        // because the last line is then empty and lines is not.
        if (line.length() > 0 || lines.isEmpty()) {
            lines.addElement(line);
        }
        String[] out = new String[lines.size()];
        lines.copyInto(out);
        return out;
    }
}
