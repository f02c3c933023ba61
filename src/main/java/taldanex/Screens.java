/*
 * Holds one static reference to the current main.Screen.
 */
package taldanex;

import main.Screen;

public final class Screens {
    public static Screen current;
}
