/*
 * trailFrames lists four frame numbers, 0 through 3, in order.
 */
package taldanex;

/**
 * Projectile settings: movement steps per update, and the trail's frames (a point lives one
 * frame each).
 */
public final class GameData {
    public static int stepsPerTick = 1;
    public static int[] trailFrames = { 0, 1, 2, 3 };
}
