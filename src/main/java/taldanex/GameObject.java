/*
 * objects is one list shared by every frame's update and paint, and consts is the same array as
 * Tables.table.
 */
package taldanex;

/**
 * A live game object. The canvas updates the ones in objects every frame; each removes itself
 * when it is done.
 */
public abstract class GameObject {
    public static BoundedVector objects = new BoundedVector("");
    public static int[] consts = Tables.table;
}
