package taldanex;

import main.AppConfig;

public final class Settings {
    /**
     * Defaults read by every constructor; the static block below fills them as 1, 0, 4 and 6.
     */
    private static int[] offsets = new int[4];
    public long seed;
    public int level;
    public short mode;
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

    public Settings(int tag,
        short mode, String title, String label, int flag, short code) {
        // The flag fallback also uses offsets[0], so both start at 1.
        this.baseValue = offsets[0];
        new Message(StringDecoder.decode("1E100D2E5E525E100B1D07025E404345071B09"));
        this.tag = tag;
        this.mode = mode;
        this.title = title;
        this.label = label;
        this.code = code;
        this.seed = AppConfig.seed;
        this.flag = flag;
        // a non-positive flag falls back to the default
        if (this.flag <= 0) {
            this.flag = offsets[0];
        }
        this.level = offsets[1];
        this.offset = offsets[1];
        this.stepCount = offsets[2];
        this.width = offsets[3];
    }

    /**
     * Height and limit stay 0 until this runs, and it replaces the tag the constructor set.
     */
    public final void update(int tag,
        int height, int limit) {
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
