/*
 * GameMenu calls handleMessage with the chosen item's action and data.
 */
package taldanex;

/**
 * What a menu item calls when it is chosen: its action and data.
 */
public interface ActionHandler {
    void handleMessage(int action, Object data);
}
