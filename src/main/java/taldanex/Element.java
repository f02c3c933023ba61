/*
 * This base never reads id or kind; subclasses decide which apply overloads do something.
 */
package taldanex;

/**
 * An element of ElementRegistry, found by id and applied by kind. This base applies nothing;
 * a kind of element overrides the calls it answers.
 */
public class Element {
    public int id;
    public int kind;

    public void apply() {
    }

    public void apply(Item item) {
    }

    public void apply(Item item, int x, int y) {
    }
}
