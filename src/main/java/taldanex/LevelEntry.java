/*
 * description starts empty, not null, so getDescription returns null only if it is set to null.
 */
package taldanex;

/**
 * One line of a hero card: the level it belongs to and its text.
 */
public final class LevelEntry {
    public int level;
    public String description = "";

    public String getDescription() {
        return description;
    }
}
