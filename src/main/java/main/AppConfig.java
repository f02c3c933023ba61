/*
 * Static fields shared across the program. GameMidlet.startApp writes the screen size, the touch
 * flag and the screens once, and GameScreen.update advances tickCount. Other code reads and writes
 * these fields directly.
 */
package main;

import javax.microedition.lcdui.Displayable;

import taldanex.GameMenu;
import taldanex.Header;

/**
 * Settings and shared state of the running game, filled by GameMidlet.startApp.
 */
public final class AppConfig {
    public static int screenWidth;
    public static int screenHeight;
    public static boolean touchScreen;
    public static Displayable currentDialog;
    public static Displayable startScreen;
    public static GameScreen gameCanvas;
    public static Displayable configScreen;
    public static GameMenu menu;
    public static boolean paused;
    public static boolean debugMode;
    public static boolean locked;
    /** The frame counter: the loop's update() adds one a frame. */
    public static int tickCount;
    public static long seed;
    public static Screen screen = new Screen();
    public static Displayable instance;
    public static Header reader = new Header();
    /** Where the game server listens: this machine unless the system property says otherwise. */
    public static String serverHost = System.getProperty("taldanex.host", "127.0.0.1");
    /**
     * Integer.getInteger falls back to 7070 when the property is unset or not a number, and the
     * value is read once, when the class loads.
     */
    public static int serverPort = Integer.getInteger("taldanex.port", 7070).intValue();
}
