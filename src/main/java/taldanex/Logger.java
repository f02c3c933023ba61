/*
 * log sends five fields in order: value, name, label, then kind and style as decimal strings. The
 * static style field is separate from the style argument.
 */
package taldanex;

/**
 * Sends a log line out through the session.
 */
public final class Logger {
    public static int style;

    public static void log(Session session, String value, String name, String label, int kind, int style) {
        session.send(new Object[] { value, name, label, String.valueOf(kind), String.valueOf(style) });
    }
}
