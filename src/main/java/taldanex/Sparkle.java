/*
 * A plain record whose public fields its users read and write directly.
 */
package taldanex;

/**
 * One sparkle of a HeroNode burst: its place, its wait before it shows, and its frame.
 */
public final class Sparkle {
    public int x;
    public int y;
    public int delay;
    public int timer;
    public int frame;
}
