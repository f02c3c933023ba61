/*
 * A mutable int box, 0 until set, shared by reference.
 */
package taldanex;

/** Holds one int value: a state, a setting or a slot's value. */
public final class Holder {
    public int value;
}
