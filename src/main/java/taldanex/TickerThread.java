/*
 * Every 500 ms while running is set, calls GameMidlet.instance.start() if the world's runCount has
 * reached Limit.max; any exception ends the thread.
 */
package taldanex;

import main.GameMidlet;

public final class TickerThread extends Thread {
    public static boolean running = false;

    @Override
    public final void run() {
        try {
            while (running) {
                if (GameWorld.getWorld().runCount >= Limit.max) {
                    GameMidlet.instance.start();
                }
                Thread.sleep(500L);
            }
        }
        catch (Exception exception) {
            // empty catch block
        }
    }
}
