package taldanex;

public final class Settings {
    public String name;
    public int count;
    public long offset;
    public int size;
    public int limit;
    private static int[] DEFAULTS = new int[]{70, 20};
    public boolean enabled;
    public boolean visible;
    public long timestamp;
    public Holder holder;

    public Settings() {
    }

    /**
     * Only DEFAULTS[1] sticks, so limit ends as 20; the empty constructor leaves 0.
     */
    public Settings(String name) {
        limit = DEFAULTS[0];
        this.name = name;
        limit = DEFAULTS[1];
    }

}
