package taldanex;

public final class Tables
{
    private static int[] sizes = new int[1];
    public static int[] second, fourth, third, first;
    public static int[][] table, grid;

    static {
        // Works out to 3, so every array below has three slots.
        sizes[0] = 0x3 &~0x0;
        second = new int[sizes[0]];
        fourth = new int[sizes[0]];
        third = new int[sizes[0]];
        first = new int[sizes[0]];
        table = new int[sizes[0]][];
        grid = new int[sizes[0]][];
        nodes = new Node[sizes[0]];
    }

    /**
     * No initializer here, so the static block's array is kept.
     */
    public static Node[] nodes;

}
