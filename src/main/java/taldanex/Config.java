package taldanex;

/**
 * Plain mutable holder; owner starts null and the ints start at 0.
 * Its statics are the game's settings: a flag is on when its one-byte record (HeroRecords.writeByte) holds 1.
 */
public final class Config {

    public Entity owner;
    public int offset;
    public int size;
    public int length;
    public int id;
    /** Base delay PollingThread reports for a found item. */
    public static int waitTime;

    public static boolean isEnabled(String name) {
        return HeroRecords.readFirstByte(name) == 1;
    }
}
