package taldanex;

public final class MathUtil {
    public static int abs(int v) {
        return v < 0 ? -v : v;
    }
}
