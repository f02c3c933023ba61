/*
 * Mutable holder of public fields whose constructor fills level, initialLevel, enabled, active and
 * ready from a static table set once at class load.
 */
package taldanex;

public final class HeroState {
    // Default values: [0] is the initial level, [1] the enabled flag, [2] the active and ready flags.
    private static int[] defaults;
    
    public int level;
    public boolean ready;
    public int offset;
    public boolean enabled;
    public boolean active;

    public Helper helper;
    public int width;
    public int height;
    public int count;
    public int capacity;
    public int extra;
    public int initialLevel;
    public int index;
    
    static {
    	defaults = new int[3];
    	defaults[0] = -999;
    	defaults[1] = 1;
    	defaults[2] = 0;
    }
   
    public HeroState() {
    	// With the table as loaded, level and initialLevel both start at -999, enabled starts true
    	// because 1 is nonzero, and active and ready start false.
    	initialLevel = defaults[0];
    	this.level = defaults[0];
        this.enabled = (defaults[1] != 0);
        this.active = (defaults[2] != 0);
        this.ready = (defaults[2] != 0);
    }
    
}
