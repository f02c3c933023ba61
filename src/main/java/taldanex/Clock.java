/*
 * For example, scale(3) shifts 3 left by ten bits, giving 3072.
 */
package taldanex;

public final class Clock {
    /** A value in the 1/1024 fixed point the movement code uses. */
    public static int scale(int v) {
        return v << 10;
    }
}
