/*
 * getInstance creates the single Game lazily. sendAction sends the action and the target as
 * decimal strings, so action -1 goes out as "-1".
 */
package taldanex;

/**
 * The game's state code (TaldaNex hides the chat box in states 3 and 5) and its actions.
 */
public final class Game {
    private static Game instance;
    public static int state;

    public static Game getInstance() {
        if (instance == null) {
            instance = new Game();
        }
        return instance;
    }

    public final void sendAction(byte action, int target) {
        Session.open().send(new Object[] { String.valueOf(action), String.valueOf(target) });
    }
}
