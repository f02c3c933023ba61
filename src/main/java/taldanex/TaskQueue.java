/*
 * Buffers BoundedVector items for one Session and forwards them from a worker loop: add appends,
 * and run, until the owner's running flag clears, drains the queue through Session.dispatch in
 * arrival order whenever the owner is active, then sleeps 10 ms.
 */
package taldanex;

import java.util.Vector;

final class TaskQueue implements Runnable {
    private Session owner;
    private final Vector queue;
    private static int[] queueIndex = new int[]{0};
    public boolean locked;

    static TaskQueue get() {
        return Session.open().queue;
    }

    @Override
    public final void run() {
        while (this.owner.running) {
            try {
                if (this.owner.active) {
                    while (this.queue.size() > 0) {
                        // queueIndex[0] is only ever set to zero, so each pass takes the oldest
                        // item; it is removed before dispatch, so the inner loop always ends once
                        // the queue empties.
                        BoundedVector item = (BoundedVector)this.queue.elementAt(queueIndex[0]);
                        this.queue.removeElementAt(queueIndex[0]);
                        Session.dispatch(this.owner, item);
                    }
                }
                try {
                    Thread.sleep(10L);
                }
                catch (Exception exception) {
                    // empty catch block
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    static Vector getQueue(TaskQueue taskQueue) {
        return taskQueue.queue;
    }

    public final void add(BoundedVector item) {
        this.queue.addElement(item);
    }

    public TaskQueue(Session owner) {
        this.owner = owner;
        this.queue = new Vector();
    }

    static {
        queueIndex[0] = 0;
    }
}
