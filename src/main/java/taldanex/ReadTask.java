/*
 * Calls TableEntry.load() once, when a thread runs it.
 */
package taldanex;

/**
 * Reads the saved table once, on its own thread.
 */
public final class ReadTask implements Runnable {
    public final void run() {
        TableEntry.load();
    }
}
