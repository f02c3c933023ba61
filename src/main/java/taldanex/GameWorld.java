/*
 * getWorld creates the single GameWorld lazily, and runCount starts at 0.
 */
package taldanex;

public final class GameWorld {
    private static GameWorld world;
    public int runCount;

    public static GameWorld getWorld() {
        if (world == null) {
            world = new GameWorld();
        }
        return world;
    }
}
