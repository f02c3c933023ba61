/*
 * A plain record of three ints that the battle figure drawing reads.
 */
package taldanex;

/**
 * One unit of a battle figure: its kind picks its frames, power and speed are where it is drawn.
 */
public final class Unit {
    public int kind;
    public int power;
    public int speed;
}
