/*
 * spawn and play start count HeroAnimator effects at one point. reset removes every HeroAnimator
 * from the shared object list.
 */
package taldanex;

/**
 * Effect animations: each plays as a HeroAnimator from GameState.actorLists.
 */
public final class Effects {
    /** Plays effect id count times on the target; with no target, at (0, 0) as HeroRoster aims. */
    public static void spawn(int id, Target target, int count) {
        play(id, target != null ? target.posX : 0, target != null ? target.posY : 0, count);
    }

    /** Plays effect id count times at (x, y). */
    public static void play(int id, int x, int y, int count) {
        // A count of zero or less plays nothing.
        for (int i = 0; i < count; i++) {
            HeroAnimator.spawn(id, x, y);
        }
    }

    /** Stops the effect animations that are playing. */
    public static void reset() {
        // The scan runs from the end so that removing an element doesn't shift the ones not yet
        // checked.
        for (int i = GameObject.objects.size() - 1; i >= 0; i--) {
            if (GameObject.objects.elementAt(i) instanceof HeroAnimator) {
                GameObject.objects.removeElementAt(i);
            }
        }
    }
}
