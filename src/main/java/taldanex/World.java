/*
 * Wraps a Graphics as a Painter. The field's item list and a state value are statics, shared by
 * every World.
 */
package taldanex;

import javax.microedition.lcdui.Graphics;

/**
 * The world's shared lists, and the drawing target handed to the objects that draw themselves.
 */
public final class World extends Painter {
    /** Items on the field, watched by PollingThread. */
    public static BoundedVector items = new BoundedVector("");
    public static int state;

    public World(Graphics g) {
        super(g);
    }
}
