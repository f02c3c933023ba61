/*
 * list is one BoundedVector shared by all users, and CONSTANTS is the same array as Tables.table.
 * Level sets a template's speed in the 1/1024 fixed point of the movement code.
 */
package taldanex;

/**
 * A moving tile (shot) on the field; a template is a Base too, giving a kind's speed.
 */
public class Base {
    public static BoundedVector list = new BoundedVector("");
    public static int[] CONSTANTS = Tables.table;
    public int state;
    public int row;
    public int col;
    public int width;
    public int height;
    public int speed;
    public int direction;
    public int dx;
    public int dy;
    public Base template;
    public Context context;
}
