/*
 * history is a stack of screens. back pops the most recent one, records it as
 * GameMidlet.currentScreen and shows it, so currentScreen and the display stay in step. Every
 * config screen gets its own Navigator as listener, and any command on it steps back.
 */
package taldanex;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

import main.GameMidlet;

/**
 * Steps back through the screens ScreenManager showed; builds the config screen, whose back
 * command steps back.
 */
public final class Navigator implements CommandListener {
    static Vector history = new Vector();

    public static void back() {
        // With no history, back leaves the current screen showing.
        if (history.isEmpty()) {
            return;
        }
        Displayable d = (Displayable) history.lastElement();
        history.removeElementAt(history.size() - 1);
        GameMidlet.currentScreen = d;
        Display.getDisplay(GameMidlet.instance).setCurrent(d);
    }

    /** The config screen: blank, with a back command. */
    public static Displayable configScreen() {
        Form form = new Form("");
        form.addCommand(new Command(Strings.backLabel, Command.BACK, 1));
        form.setCommandListener(new Navigator());
        return form;
    }

    public final void commandAction(Command c, Displayable d) {
        back();
    }
}
