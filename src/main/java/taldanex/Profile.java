/*
 * Plain holder pairing an array of Stat objects with an integer level.
 */
package taldanex;

public final class Profile {
    public Stat[] stats;
    public int level;
}
