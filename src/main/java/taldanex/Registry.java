/*
 * Holds the shared timed-task arrays and the strings shown with them. Every one starts empty
 * rather than null, so readers can loop over them before anything is filled in.
 */
package taldanex;

/**
 * The timed tasks: tasks is watched by PollingThread, queue is listed with its names and labels.
 */
public final class Registry {
    public static Task[] tasks = new Task[0];
    public static Task[] queue = new Task[0];
    public static String prefix = "";
    public static String[] names = new String[0];
    public static String[] labels = new String[0];
}
