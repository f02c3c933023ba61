/*
 * Wraps the player's status Entry, which is made with each PlayerData.
 */
package taldanex;

public final class PlayerData {
    public Entry status = new Entry();
}
