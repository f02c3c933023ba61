package taldanex;

/**
 * Plain mutable holder; owner starts null and the ints start at 0.
 */
public final class Config {

    public Entity owner;
    public int offset;
    public int size;
    public int length;
    public int id;
}
