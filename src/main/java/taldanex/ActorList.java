/*
 * An effect is an ordered array of steps, stored as passed without a copy. GameState gives every
 * id the same single blank step.
 */
package taldanex;

/**
 * The steps of one effect animation: each draws its sprite at its offset.
 */
public final class ActorList {
    public Step[] steps;

    public ActorList(Step[] steps) {
        this.steps = steps;
    }

    public static final class Step {
        public int offsetX;
        public int offsetY;
        public Sprite sprite;

        public Step(int offsetX, int offsetY, Sprite sprite) {
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            this.sprite = sprite;
        }
    }
}
