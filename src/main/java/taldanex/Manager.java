/*
 * get creates the single Manager lazily. busy is volatile so that a write on one thread is seen by
 * the task watcher's loop.
 */
package taldanex;

public final class Manager {
    private static Manager instance;
    public boolean open;
    /** Read by the task watcher's loop on its own thread. */
    public volatile boolean busy;
    public Settings state = new Settings();

    public static Manager get() {
        if (instance == null) {
            instance = new Manager();
        }
        return instance;
    }
}
