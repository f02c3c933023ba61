/*
 * Holds one static counter shared across the program.
 */
package taldanex;

/**
 * How many numbered items the start menu lists.
 */
public final class State {
    public static int count;
}
