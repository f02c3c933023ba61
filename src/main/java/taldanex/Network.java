/*
 * One shared instance is handed to the chat box. Both sends open the session and send two fields,
 * the second being a channel number or a name.
 */
package taldanex;

/**
 * Sends lines and the chat box's lines out through the session.
 */
public final class Network implements ChatHandler {
    public static Network instance = new Network();

    public final void send(String line, int channel) {
        Session.open().send(new Object[] { line, String.valueOf(channel) });
    }

    public final void send(String text, String name) {
        Session.open().send(new Object[] { text, name });
    }

    public final void close() {
        // Only the chat box closes; the session stays open for the game's other messages.
    }
}
