/*
 * Handles commands from a text editor: a confirm command copies the editor's text into the target
 * InputBox, then control always returns to the current game screen in full-screen mode, and
 * Navigator.back runs unless confirm came with non-empty text.
 */
package taldanex;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

import main.GameMidlet;
import main.AppConfig;

final class MenuScreen
        implements CommandListener {
    private final TextBox editor;
    // Lookup table holding the values 0 and 1.
    private static int[] flags;
    private InputBox target;

    static {
        MenuScreen.flags = new int[2];
        MenuScreen.flags[0] = 0;
        MenuScreen.flags[1] = 1;
    }

    MenuScreen(final InputBox receiver, final TextBox editor) {
        this.target = receiver;
        this.editor = editor;
    }

    public final void commandAction(final Command command, final Displayable displayable) {
        // Stays 0 unless confirm is chosen with non-empty text.
        int accepted = MenuScreen.flags[0];
        if (command.getLabel().equals(Strings.confirm)) {
            this.target.setText(this.editor.getString());
            if (!this.editor.getString().equals("")) {
                accepted = MenuScreen.flags[1];
            }
        }
        ScreenManager.show(GameMidlet.currentScreen);
        // flags[1] is 1, so full-screen is always enabled on both the canvas and the input box.
        AppConfig.gameCanvas.setFullScreenMode(MenuScreen.flags[1] != 0);
        this.target.fullScreen = (MenuScreen.flags[1] != 0);
        if (accepted == 0) {
            Navigator.back();
        }
    }
}
