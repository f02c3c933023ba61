/*
 * Settings is a holder of public fields filled by four different constructors and later adjusted
 * by update. Two static arrays, defaults and offsets, supply fallback values, and DEFAULTS
 * supplies the limit. Both static blocks finish before any constructor runs, so every constructor
 * sees the filled arrays. The static field mode is shared by all instances.
 */
package taldanex;

import main.AppConfig;

public final class Settings {
    /**
     * Filled with 1, 0, 4, 6 by the trailing static block. The tag-based constructor reads all
     * four slots.
     */
    private static int[] offsets = new int[4];
    public long seed;
    public int level;
    /**
     * Static, so each call of the tag-based constructor replaces the value seen by every instance.
     */
    public static short mode;
    public int stepCount;
    public int limit;
    public String title;
    public int offset;
    public short code;
    public int baseValue;
    public String label;
    public int width;
    public int height;
    public int flag;
    public int tag;
    public int size;
    public String name;
    public int total;
    public String text;
    private static int[] defaults;
    public String summary;
    public int capacity;
    public int length;
    public String description = "";
    public int flags;
    public int count;
    private static int[] DEFAULTS = new int[]{70, 20};
    public boolean enabled;
    public boolean visible;
    public long timestamp;
    public Holder holder;
    public int defaultBorderThickness;
    public short defaultHPadding;
    public short defaultVPadding;
    public String m_Title;
    public String m_Content;
    public byte minimumSize;
    public short minimumHPadding;
    public byte minimumVPadding;
    public boolean m_Interactive;
    
    static {
        // defaults[0] evaluates to 0
        (Settings.defaults = new int[2])[0] = (4 & ~4);
        Settings.defaults[1] = 50;
    }
    
    /**
     * With defaults holding 0 and 50, size and width start at 0 and length at 50.
     */
    public Settings() {
        this.summary = "";
        this.size = Settings.defaults[0];
        this.length = Settings.defaults[1];
        this.width = Settings.defaults[0];
    }

    public Settings(String name) {
        // Limit is written twice: 70 first, then 20, so a new instance holds 20.
        limit = DEFAULTS[0];
        this.name = name;
        limit = DEFAULTS[1];
    }

    /**
     * The border-thickness byte goes into minimumSize and the MinimumSize int into
     * defaultBorderThickness. Both titles are stored and then replaced by their TextUtil.transform
     * result.
     */
    public Settings(short MinimumHPadding, byte MinimumVPadding, byte MinimumBorderThickness, final String TitleOnLeftBorder, final String TitleOnRightBorder, final int MinimumSize, final short DefaultHPadding, final short DefaultVPadding, final boolean Interactive) {
        super();
        this.minimumHPadding = MinimumHPadding;
        this.minimumVPadding = MinimumVPadding;
        this.minimumSize = MinimumBorderThickness;
        this.m_Title = TitleOnLeftBorder;
        this.m_Title = TextUtil.transform(this.m_Title);
        this.m_Content = TitleOnRightBorder;
        this.m_Content = TextUtil.transform(this.m_Content);
        this.defaultBorderThickness = MinimumSize;
        this.defaultHPadding = DefaultHPadding;
        this.defaultVPadding = DefaultVPadding;
        this.m_Interactive = Interactive;
    }

    public Settings(int tag,
        short mode, String title, String label, int flag, short code) {
        // offsets[0] is 1 here.
        this.baseValue = offsets[0];
        new BoundedVector(StringDecoder.decode("1E100D2E5E525E100B1D07025E404345071B09"));
        this.tag = tag;
        this.mode = mode;
        this.title = title;
        this.label = label;
        this.code = code;
        this.seed = AppConfig.seed;
        this.flag = flag;
        // a non-positive flag falls back to the default
        if (this.flag <= 0) {
            // For example, a flag of 0 or -3 becomes 1, while a flag of 5 is kept.
            this.flag = offsets[0];
        }
        // Gives level 0, offset 0, stepCount 4 and width 6.
        this.level = offsets[1];
        this.offset = offsets[1];
        this.stepCount = offsets[2];
        this.width = offsets[3];
    }

    public final void update(int tag,
        int height, int limit) {
        // Only tag, height and limit change; all other fields keep their constructor values.
        this.tag = tag;
        this.height = height;
        this.limit = limit;
    }

    static {
        offsets[0] = 1;
        offsets[1] = 0;
        offsets[2] = 4;
        offsets[3] = 6;
    }
}
