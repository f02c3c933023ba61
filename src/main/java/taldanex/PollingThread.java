/*
 * Runs one of two background loops, chosen at construction. One scans World.items for the first
 * item that ItemFilter accepts and, at most once a second, sends a message with a computed wait
 * and the item's name, then writes that wait to a new Session. The other keeps checking
 * Registry.tasks[counter] for expiry and hands an expired task to GameController. Both loops run
 * only while the static running flag is set, so it must be true before start. The static
 * processTasks logs each queued task's remaining seconds.
 */
package taldanex;

import main.AppConfig;

/**
 * Thread that watches World.items for a matching item, or, built with tasks set, keeps checking the
 * current task for expiry while running is set.
 */
public final class PollingThread extends Thread {
    public static int counter;
    public static volatile boolean running;
    /**
     * Shared by all instances, so the one-second report limit holds across threads.
     */
    private static long lastTick;
    private static int[] state = new int[3];

    static {
        state[0] = 0;
        state[1] = 1;
        state[2] = 5;
    }

    private static int[] limits = new int[6];

    static {
        limits[0] = 0;
        limits[1] = 13;
        limits[2] = 2;
        limits[3] = 1500;
        limits[4] = 10;
        limits[5] = 8;
    }

    private final boolean tasks;

    public PollingThread(boolean tasks) {
        this.tasks = tasks;
    }

    public final void run() {
        if (tasks) {
            watchTasks();
        } else {
            watchItems();
        }
    }

    private void watchItems() {
        while (running) {
            try {
                // The scan starts at state[0], which is 0, so the whole list is checked and the
                // first match wins.
                int index = state[0];
                Item found = null;
                while(index < World.items.size()) {
                    Item item = (Item) World.items.elementAt(index);
                    if (item != null) {
                        if (ItemFilter.allows(item) && ItemFilter.matches(item)) {
                            found = item;
                            break;
                        }
                    }
                    ++index;
                }

                if (found != null) {
                    long now = System.currentTimeMillis();
                    // At most one report per second
                    if (now - lastTick >= 1000) {
                        // With waitTime 3 this gives 2. With waitTime 0 it gives -1, so the
                        // fallback yields 0 + 5 = 5.
                        int wait = Config.waitTime - state[1];
                        if (wait < 0) {
                            wait = Config.waitTime + state[2];
                        }
                        Network.instance.send(new StringBuilder(StringDecoder.decode("2B1D1B1ED18FB25E48060F0957145A581D55")).append(wait).append(StringDecoder.decode("48B1FF868BB711441AB6CF095814")).append(found.name).toString(), state[0]);
                        Session.open().writeDelay(wait);
                        lastTick = now;
                    }
                }
            } catch (Exception e) {
                // An exception ends only this pass; the loop goes on while running is set.
                continue;
            }
        }
    }

    public static Task[] getTasks() {
        // Returns the registry's own array, so changes made through it affect Registry.tasks.
        return Registry.tasks;
    }
    
    /**
     * Returns without logging if any of the seven guards holds, such as an open popup or a locked
     * task queue.
     */
    public static void processTasks(Session session) {
        if (AppConfig.instance != null) {
            return;
        }
        if (Popup.current != null) {
            return;
        }
        if (Manager.get().open) {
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

        // Every non-null queue slot from index 0 is logged, and both label arguments get limits[1]
        // appended.
        for (int i = limits[0]; i < Registry.queue.length; i++) {
            Task task;
            if ((task = Registry.queue[i]) != null) {
                // remaining time in seconds, shown only while not yet expired
                long time = task.timeout - (System.currentTimeMillis() - task.startTime);
                // For a timeout of 5000 with 1200 ms elapsed, time is 3800 and value is "3" plus
                // the decoded suffix. Once the task has expired, value is empty.
                String value = ((time > 0) ? new StringBuilder(String.valueOf(time / 1000)).append(StringDecoder.decode("1B")).toString() : "");
                Logger.log(session, value, Registry.prefix + Registry.names[i] + limits[1], Registry.labels[i] + limits[1], limits[2], Logger.style);
            }
        }
    }

    private void watchTasks() {
        try {
            while (running == true) {

                // counter is not changed here, so the same slot is checked on every pass. An index
                // outside the array throws outside the inner try and ends the thread. A null slot
                // only fails the inner try, and the loop goes on.
                Task task = Registry.tasks[counter];

                try {
                    if ((System.currentTimeMillis() - task.startTime) > task.timeout) {
                        if (Manager.get().busy == false) {
                            GameController.getInstance().handle(task);
                            // A timeout above 1500 ms also sets the controller's mode to 10.
                            if (task.timeout > limits[3]) {
                                GameController.getInstance().mode = limits[4];
                            }
                            if (task.state.code == limits[5]) {
                                // An interrupt during this pause is swallowed by the inner catch,
                                // so only clearing running stops the loop.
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
