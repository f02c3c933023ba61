/*
 * Picks a random int in an inclusive range; for example, range(3, 5) gives 3, 4 or 5.
 */
package taldanex;

public final class RandomUtil {
    /** A random int from lo to hi, both ends included, from the shared Tables.random. */
    public static int range(int lo, int hi) {
        return lo + Tables.random.nextInt(hi - lo + 1);
    }
}
