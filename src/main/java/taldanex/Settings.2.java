package taldanex;

public final class Settings {
    public int size;
    public int width;
    public String name;
    public int total;
    public int offset;
    public String text;
    private static int[] defaults;
    public String summary;
    public int capacity;
    public int length;
    public String description = "";
    public int flags;
    
    static {
        // defaults[0] evaluates to 0
        (Settings.defaults = new int[2])[0] = (4 & ~4);
        Settings.defaults[1] = 50;
    }
    
    /**
     * Size, length and width come from defaults; name and text stay null, while summary and
     * description start empty.
     */
    public Settings() {
        this.summary = "";
        this.size = Settings.defaults[0];
        this.length = Settings.defaults[1];
        this.width = Settings.defaults[0];
    }
}
