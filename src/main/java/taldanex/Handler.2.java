package taldanex;

/**
 * Callback with a single method that receives each Event passed to it.
 */
public interface Handler {
    void handle(Event event);
}
