package taldanex;

public interface Handler {
    /**
     * Takes one key and its value per call.
     */
    void apply(String key, String value);
    void reset();
    void handle(Event event);
}
