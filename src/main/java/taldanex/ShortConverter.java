/*
 * Gives HeroRecord one short-conversion hook, which passes values through unchanged.
 */
package taldanex;

/** Short helper of HeroRecord. */
public final class ShortConverter {
    /** Nothing in the program asks for a change, so the value comes back as it is. */
    public static short convert(short value) {
        return value;
    }
}
