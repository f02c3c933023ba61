/*
 * Mutable holder of map dimensions, layer and region grids, and assorted short arrays.
 */
package taldanex;

public final class MapData {
    public short width;
    public short height;
    public short[][] layers;
    public short[][] regions;
    public short[] tiles;
    public short[] extra;
    public short[] exits;
    public short[] spawns;
    public int flags;
}
