/*
 * Stores a trail point's position; age starts at zero and its owner moves it on.
 */
package taldanex;

/**
 * One point of a projectile's trail; it drops once its age reaches GameData.trailFrames.length.
 */
public final class TrailPoint {
    public int x;
    public int y;
    public int age;

    public TrailPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
