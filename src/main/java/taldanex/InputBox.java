/*
 * Text lives in a StringBuffer capped at maxLength. keyPressed edits it and sets submitted, update
 * drives the cursor blink, paint draws the tail that fits, and openEditor hands the same text to a
 * platform TextBox.
 */
package taldanex;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import main.GameMidlet;

/**
 * A one-line text field: typed keys fill it, backspace deletes, Enter or FIRE submits; on touch
 * screens the phone's own editor fills it.
 */
public final class InputBox {
    public int x;
    public int y;
    public int width;
    public int height;
    public String title;
    public boolean focused;
    public boolean submitted;
    public boolean fullScreen;
    private StringBuffer text = new StringBuffer();
    /**
     * Starts at 0, so no typed character is accepted until setMaxLength is called.
     */
    private int maxLength;
    private int blink;

    public final void keyPressed(int key) {
        // 10 and 13 are line feed and carriage return. submitted stays true until other code
        // clears it, since nothing here resets it.
        if (key == 10 || key == 13 || key == -5) {
            submitted = true;
        } else if (key == 8 || key == -8) {
            deleteChar();
        } else if (key >= 32 && text.length() < maxLength) {
            text.append((char) key);
        }
    }

    public final String getText() {
        return text.toString();
    }

    public final void setText(String s) {
        // setText doesn't apply maxLength, so the text can be longer than the cap.
        text = new StringBuffer(s);
    }

    public final void deleteChar() {
        if (text.length() > 0) {
            text.setLength(text.length() - 1);
        }
    }

    public final void setMaxLength(int n) {
        maxLength = n;
    }

    /** Once a frame: the cursor blinks every 8 frames. */
    public final void update() {
        // blink runs from 0 to 15, and the cursor shows while it is under 8.
        blink = (blink + 1) % 16;
    }

    public final void paint(Graphics g) {
        Panels.drawPanel(g, x, y, width, height, 0xFFFFFF, true);
        GameFont f = GameFont.defaultTitle;
        // The end of a long text stays in view.
        String s = text.toString();
        // Each pass drops the first character until the text fits in width - 6 pixels.
        while (s.length() > 0 && f.font.stringWidth(s) > width - 6) {
            s = s.substring(1);
        }
        f.drawString(g, s, x + 2, y + 1, 0);
        if (focused && blink < 8) {
            // The cursor sits one pixel right of the drawn text's end and runs from 2 pixels below
            // the top to 3 above the bottom.
            int cx = x + 3 + f.font.stringWidth(s);
            g.drawLine(cx, y + 2, cx, y + height - 3);
        }
    }

    /**
     * Opens the phone's editor on this text. It is shown without ScreenManager, so
     * GameMidlet.currentScreen stays the screen the editor returns to.
     */
    public final void openEditor() {
        // TextBox rejects a maximum size of zero, or a text longer than the maximum, so
        // setMaxLength must already have set a cap that fits the current text.
        TextBox box = new TextBox(title, getText(), maxLength, TextField.ANY);
        box.addCommand(new Command(Strings.confirm, Command.OK, 1));
        box.addCommand(new Command(Strings.backLabel, Command.BACK, 1));
        box.setCommandListener(new MenuScreen(this, box));
        Display.getDisplay(GameMidlet.instance).setCurrent(box);
    }
}
