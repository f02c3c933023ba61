/*
 * Before startApp creates the canvas, refresh does nothing; afterwards it asks for a repaint,
 * which the platform carries out later.
 */
package taldanex;

import main.AppConfig;

/**
 * Asks the game canvas to repaint, once there is one.
 */
public final class GameView {
    public static void refresh() {
        if (AppConfig.gameCanvas != null) {
            AppConfig.gameCanvas.repaint();
        }
    }
}
