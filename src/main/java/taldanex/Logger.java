package taldanex;

/**
 * Sends a log line out through the session.
 */
public final class Logger {
    public static int style;

    public static void log(Session session, String value, String name, String label, int kind, int style) {
        BoundedVector message = new BoundedVector("");
        message.addElement(value);
        message.addElement(name);
        message.addElement(label);
        message.addElement(String.valueOf(kind));
        message.addElement(String.valueOf(style));
        session.queue.add(message);
    }
}
