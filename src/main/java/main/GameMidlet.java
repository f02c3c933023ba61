/*
 * Builds the game on the first startApp. It stores the canvas, its size and the screens in
 * AppConfig, wires the chat box to Network and the player's name, and starts the polling, task and
 * ticker threads after setting their running flags. Later startApp calls skip that setup and only
 * call start. destroyApp clears the same four flags.
 */
package main;

import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import taldanex.GameCanvas;
import taldanex.GameMenu;
import taldanex.HeroBootstrap;
import taldanex.Navigator;
import taldanex.Network;
import taldanex.Player;
import taldanex.PollingThread;
import taldanex.TaldaNex;
import taldanex.TaskRunner;
import taldanex.TickerThread;

/**
 * The MIDlet the host loads: creates the canvas, the start screen and the menu once, then starts
 * the game.
 */
public final class GameMidlet extends MIDlet {
    /**
     * Set by the constructor; InputBox and Navigator use it to reach the Display.
     */
    public static GameMidlet instance;
    public static Displayable currentScreen;

    public GameMidlet() {
        instance = this;
    }

    protected void startApp() {
        // The null check keeps setup to one run, since the host calls startApp again on every
        // resume after pauseApp.
        if (AppConfig.gameCanvas == null) {
            GameScreen canvas = new GameScreen();
            AppConfig.gameCanvas = canvas;
            AppConfig.screenWidth = canvas.getWidth();
            AppConfig.screenHeight = canvas.getHeight();
            // Screen mirrors the canvas size, and Camera copies it when its class loads, so this
            // must run before Camera is first used.
            Screen.width = AppConfig.screenWidth;
            Screen.height = AppConfig.screenHeight;
            AppConfig.touchScreen = canvas.hasPointerEvents();
            AppConfig.startScreen = canvas;
            currentScreen = canvas;
            AppConfig.menu = new GameMenu();
            AppConfig.configScreen = Navigator.configScreen();
            TaldaNex chat = TaldaNex.getInstance();
            chat.input.y = AppConfig.screenHeight / 2;
            // The chat goes out through the session under the player's name, also when the menu
            // opens the box.
            chat.handler = Network.instance;
            chat.playerName = Player.getInstance().name;
            chat.updatePosition();
            HeroBootstrap.getInstance().buildMenu();
            // Each running flag is set before its thread is started, and destroyApp clears the
            // same four flags.
            PollingThread.running = true;
            new PollingThread(false).start();
            new PollingThread(true).start();
            TaskRunner.running = true;
            new TaskRunner().start();
            TickerThread.running = true;
            new TickerThread().start();
        }
        start();
    }

    /**
     * Shows the start screen and starts the frame loop and the session; both start only once, so
     * calling this again only shows the start screen.
     */
    public void start() {
        GameCanvas.show(this);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        GameCanvas.running = false;
        PollingThread.running = false;
        TaskRunner.running = false;
        TickerThread.running = false;
    }
}
