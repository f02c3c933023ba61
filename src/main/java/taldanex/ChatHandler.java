/*
 * Network implements it, and its close leaves the session open.
 */
package taldanex;

/**
 * Where the chat box sends its lines: the program hands TaldaNex the one that goes out through the
 * session.
 */
public interface ChatHandler {
    void send(String text, String name);

    void close();
}
