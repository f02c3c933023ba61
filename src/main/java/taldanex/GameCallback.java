/*
 * Implementers receive soft key presses, and game keys together with the handler and name to send
 * with.
 */
package taldanex;

/**
 * What the chat box hears: a soft key pressed (its id and label), and a key typed in the game.
 */
public interface GameCallback {
    void onSoftKey(int id, Object label);

    void onEvent(int key, ChatHandler handler, String name);
}
