/*
 * The constructor ignores its name, and an instance holds no state.
 */
package taldanex;

/** A field type built from a name; nothing calls a member of it. */
public final class Engine {
    public Engine(String name) {
    }
}
