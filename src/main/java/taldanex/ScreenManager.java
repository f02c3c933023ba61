/*
 * Switches the display to a screen and pushes the screen it replaces onto Navigator.history.
 */
package taldanex;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import main.GameMidlet;

/**
 * Shows a screen and keeps the one it leaves for Navigator.back().
 */
public final class ScreenManager {
    public static void show(Displayable d) {
        // Showing the screen that is already current pushes nothing, so back() never returns to
        // the same screen.
        if (d != GameMidlet.currentScreen) {
            Navigator.history.addElement(GameMidlet.currentScreen);
        }
        GameMidlet.currentScreen = d;
        Display.getDisplay(GameMidlet.instance).setCurrent(d);
    }
}
