/*
 * viewWidth and viewHeight copy Screen's size once, when this class loads, so Screen must be set
 * before that. getTarget always returns the Player singleton.
 */
package taldanex;

import main.Screen;

/**
 * The view onto the field: its scroll, its top-left corner and its size, following the player.
 */
public final class Camera {
    public static int scrollX;
    public static int x;
    public static int y;
    public static int viewWidth = Screen.width;
    public static int viewHeight = Screen.height;

    public static Player getTarget() {
        return Player.getInstance();
    }
}
