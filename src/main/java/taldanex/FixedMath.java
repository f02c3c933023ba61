/*
 * A 360-entry sine table built once at class load backs sin, cos and atan2. cos is sin shifted by
 * 90 degrees, and atan2 scans all 360 angles.
 */
package taldanex;

/**
 * Integer trigonometry in whole degrees, with y growing downward: 0 points right, 90 down.
 * sin and cos return the value times 1024.
 */
public final class FixedMath {
    // sine times 1 << 20: fine enough that neighbouring degrees never tie in atan2
    private static int[] SIN = new int[360];

    static {
        for (int a = 0; a < 360; a++) {
            SIN[a] = (int) Math.floor(Math.sin(Math.toRadians(a)) * (1 << 20) + 0.5);
        }
    }

    public static int sin(int angle) {
        // Addition binds before the shift, so this rounds from 1 << 20 down to 1 << 10: sin(90)
        // gives (1048576 + 512) >> 10 = 1024 and sin(30) gives 512. The arithmetic shift floors
        // negatives, so sin(270) is -1024.
        return SIN[wrapAngle(angle)] + 512 >> 10;
    }

    public static int cos(int angle) {
        return sin(angle + 90);
    }

    /** The angle brought into [0, 360). */
    public static int wrapAngle(int angle) {
        // Java's % keeps the sign, so -30 stays -30 here and then becomes 330.
        angle %= 360;
        return angle < 0 ? angle + 360 : angle;
    }

    /** Direction of (x, y) in [0, 360): the angle whose (cos, sin) lies closest to it. */
    public static int atan2(int x, int y) {
        int best = 0;
        long bestDot = Long.MIN_VALUE;
        for (int a = 0; a < 360; a++) {
            // The dot product with the unit vector at angle a is largest at the closest direction,
            // so (0, 5) gives 90. Only a strictly greater dot replaces best, so ties and (0, 0)
            // keep the lowest angle, 0.
            long dot = (long) x * SIN[wrapAngle(a + 90)] + (long) y * SIN[a];
            if (dot > bestDot) {
                bestDot = dot;
                best = a;
            }
        }
        return best;
    }

    /** ArrayMixer's helper: the size of a component, whose sign it sets by quadrant itself. */
    public static int mix(int v) {
        return Math.abs(v);
    }
}
