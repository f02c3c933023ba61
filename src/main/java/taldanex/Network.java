package taldanex;

/**
 * Sends lines and the chat box's lines out through the session.
 */
public final class Network implements ChatHandler {
    public static Network instance = new Network();

    public final void send(String line, int channel) {
        BoundedVector message = new BoundedVector("");
        message.addElement(line);
        message.addElement(String.valueOf(channel));
        Session.open().queue.add(message);
    }

    public final void send(String text, String name) {
        BoundedVector message = new BoundedVector("");
        message.addElement(text);
        message.addElement(name);
        Session.open().queue.add(message);
    }

    public final void close() {
        // Only the chat box closes; the session stays open for the game's other messages.
    }
}
