/*
 * Prints each element of a Vector on its own line through System.out, using one shared instance
 * that flush() returns after flushing earlier output.
 */
package taldanex;

import java.util.Vector;

/**
 * Reports a list on standard output, one element a line.
 */
public final class Reporter {
    private static final Reporter instance = new Reporter();

    /** Flushes what was reported before and returns the reporter. */
    public static Reporter flush() {
        System.out.flush();
        return instance;
    }

    public void write(Vector list) {
        for (int i = 0; i < list.size(); i++) {
            // println uses each element's toString, and a null element prints as null.
            System.out.println(list.elementAt(i));
        }
    }
}
