/*
 * A pass-through hook for text: transform hands back its own argument.
 */
package taldanex;

/** Text helper of Settings' titles. */
public final class TextUtil {
    /** Nothing in the program asks for a change, so the text comes back as it is. */
    public static String transform(String text) {
        return text;
    }
}
