/*
 * TABLE and random are the same objects as Tables.table and Tables.random, shared with every other
 * user of them.
 */
package taldanex;

import java.util.Random;

/**
 * What HeroBattle draws from: the units, a row code and transform for each direction sector, the
 * frame numbers of the figure, and the strip (ops) the frames are cut from.
 */
public class BattleBase {
    static int[] TABLE = Tables.table;
    static Random random = Tables.random;
    public byte[] codes;
    public int[] widths;
    /** Unit elements. */
    public BoundedVector units = new BoundedVector("");
    public Figure layout;
    public Sprite ops;
    /** Where the body is drawn. */
    public int weightA;
    public int weightB;
    /** Facing, in degrees. */
    public int indexOffset;

    /** The sector an angle in degrees falls in: codes.length equal sectors from 0. */
    public final int computeIndex(int angle) {
        // Adding 360 after the first modulo maps negative angles into [0, 360): with 8 codes, -45
        // becomes 315 and falls in sector 315 * 8 / 360 = 7, while 90 falls in sector 2.
        return (angle % 360 + 360) % 360 * codes.length / 360;
    }

    /** Frame numbers: per unit kind, and per body row and row code. */
    public static final class Figure {
        public int[] sprites;
        public int[][] rows;
        public int[] secondarySprites;
        public int[][] overlayRows;
        /** Out of 100. */
        public int spawnChance;
        public byte[] evenFrames;
        public byte[] oddFrames;
    }
}
