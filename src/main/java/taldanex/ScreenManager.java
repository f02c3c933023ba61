package taldanex;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import main.GameMidlet;

/**
 * Shows a screen and keeps the one it leaves for Navigator.back().
 */
public final class ScreenManager {
    private static ScreenManager instance;

    public static ScreenManager getInstance() {
        if (instance == null) {
            instance = new ScreenManager();
        }
        return instance;
    }

    public static void show(Displayable d) {
        if (d != GameMidlet.currentScreen) {
            Navigator.history.addElement(GameMidlet.currentScreen);
        }
        GameMidlet.currentScreen = d;
        Display.getDisplay(GameMidlet.instance).setCurrent(d);
    }
}
