/*
 * Sets the frame length and owns the single thread that runs AppConfig.gameCanvas.
 */
package taldanex;

import main.AppConfig;

/**
 * Frame length and the thread that runs the canvas's frame loop.
 */
public final class Timing {
    /** 40 ms a frame: 25 frames a second. */
    public static int frameMillis = 40;
    private static Thread loop;

    /**
     * Starts the canvas's run() loop on its own thread, unless one is already going.
     */
    public static synchronized void start() {
        // A finished Thread cannot be restarted, so a dead loop is replaced by a new one.
        // synchronized stops two callers from starting two loops.
        if (loop != null && loop.isAlive()) {
            return;
        }
        loop = new Thread(AppConfig.gameCanvas);
        loop.start();
    }
}
