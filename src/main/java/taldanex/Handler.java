/*
 * Callback contract that takes key-value settings, reset requests and events.
 */
package taldanex;

public interface Handler {
    void apply(String key, String value);
    void reset();
    void handle(Event event);
}
