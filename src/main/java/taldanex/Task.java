/*
 * Records a task's start time, its timeout and its state Entry, for whatever polls it.
 */
package taldanex;

public final class Task {
    public long startTime;
    public long timeout;
    public Entry state = new Entry();
}
