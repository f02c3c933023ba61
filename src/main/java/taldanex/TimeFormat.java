/*
 * Formats a number of seconds as clock-style text, with every field after the first padded to two
 * digits.
 */
package taldanex;

/**
 * Elapsed time as text.
 */
public final class TimeFormat {

    /** m:ss, or h:mm:ss from one hour on. */
    public static String formatDuration(int seconds) {
        String text = pad(seconds % 60);
        if (seconds < 3600) {
            return seconds / 60 + ":" + text;
        }
        // For 3725: 3725 / 3600 = 1, 3725 / 60 % 60 = 2 and 3725 % 60 = 5, which gives 1:02:05.
        return seconds / 3600 + ":" + pad(seconds / 60 % 60) + ":" + text;
    }

    private static String pad(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }
}
