/*
 * The constructor copies the label into name, so an Item made this way is matched by its label
 * until name changes. key starts at 0.
 */
package taldanex;

/**
 * A menu item, and an item of the registries and the field: label, action and data for the menu,
 * key and name for the rest.
 */
public final class Item {
    public String label;
    public ActionHandler handler;
    public int action;
    public Object data;
    public short key;
    public String name;

    public Item(String label, ActionHandler handler, int action, Object data) {
        this.label = label;
        this.handler = handler;
        this.action = action;
        this.data = data;
        this.name = label;
    }
}
