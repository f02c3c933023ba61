/*
 * Holds public, freely writable default settings; a new instance has defaultSize -1 and every
 * other field at Java's zero or null default.
 */
package taldanex;

final public class Defaults
{

    private static int[] sentinel = new int[1];

    static {
        sentinel[0] = -1;
    }

    // default values.
    public String  prefix;
    public String  description;
    public int     defaultSize;
    public int     minSize;
    public int     maxSize;
    public String  suffix;
    public short   flags;
    public int     retries;
    public short   version;

    // Initialize defaultSize to the sentinel value.
    public Defaults()
    {
        // The static block stores -1 in this one-element array before any constructor runs, so
        // each new instance starts with defaultSize -1.
        this.defaultSize = Defaults.sentinel[0];
    }

}
