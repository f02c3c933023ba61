package taldanex;

import main.AppConfig;

/**
 * Thread that keeps checking the current task for expiry while running is set.
 */
public final class PollingThread extends Thread {

    public static int counter;

    public static boolean running;

    private static int[] limits = new int[6];

    static {
        limits[0] = 0;
        limits[1] = 13;
        limits[2] = 2;
        limits[3] = 1500;
        limits[4] = 10;
        limits[5] = 8;
    }

    public static Task[] getTasks() {
        return Registry.tasks;
    }
    
    /**
     * Returns without logging when any of these checks holds, so tasks are listed only when all of
     * them pass.
     */
    public static void processTasks(Session session) {
        if (AppConfig.instance != null) {
            return;
        }
        if (Popup.current != null) {
            return;
        }
        if (AppConfig.manager.open) {
            return;
        }
        if (AppConfig.reader.visible) {
            return;
        }
        if (Manager.get().state.flag == 0) {
            return;
        }
        if (TaskQueue.get().locked == true) {
            return;
        }
        if (AppConfig.screen == Screens.current) {
            return;
        }

        for (int i = limits[0]; i < Registry.queue.length; i++) {
            Task task;
            if ((task = Registry.queue[i]) != null) {
                // remaining time in seconds, shown only while not yet expired
                long time = task.timeout - (System.currentTimeMillis() - task.startTime);
                // Integer division floors the remaining milliseconds, so 2500 ms shows as "2"; an
                // expired task gets an empty value.
                String value = ((time > 0) ? new StringBuilder(String.valueOf(time / 1000)).append(Strings.get("1B")).toString() : "");
                Logger.log(session, value, Registry.prefix + Registry.names[i] + limits[1], Registry.labels[i] + limits[1], limits[2], Logger.style);
            }
        }
    }

    public final void run() {
        try {
            while (running == true) {

                // An index outside Registry.tasks throws here, outside the inner try, so the outer
                // catch ends the loop.
                Task task = Registry.tasks[counter];

                try {
                    // Counts as expired only once elapsed time strictly exceeds the timeout;
                    // exceptions in one pass are swallowed and the loop continues.
                    if ((System.currentTimeMillis() - task.startTime) > task.timeout) {
                        if (Manager.get().busy == false) {
                            Registry.controller().handle(task);
                            // limits[3] is 1500, so only timeouts above 1500 ms change the mode.
                            if (task.timeout > limits[3]) {
                                Registry.controller().mode = limits[4];
                            }
                            if (task.state.code == limits[5]) {
                                Thread.sleep(1500L);
                            }
                        }
                    }
                } catch (Exception e) {
                }

            }
        } catch (Exception e) {
        }
    }
}
