/*
 * All 114 slots share one ActorList object, so changing its steps changes every effect. drawCount
 * is cleared at the start of each paint.
 */
package taldanex;

/**
 * Per-frame draw count and the effect animations by id (id 1 is actorLists[0]).
 */
public final class GameState {
    public static int drawCount;
    public static ActorList[] actorLists = new ActorList[114];

    static {
        // Effect ids go up to 114 (the item slot's trail). No art ships: each is one blank step.
        ActorList blank = new ActorList(new ActorList.Step[] {
                new ActorList.Step(0, 0, new Sprite(Resolver.blank(1, 1), 0)) });
        for (int i = 0; i < actorLists.length; i++) {
            actorLists[i] = blank;
        }
    }
}
