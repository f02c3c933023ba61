package taldanex;

public final class Settings
{
    public int defaultBorderThickness;
    public short defaultHPadding;
    public short defaultVPadding;
    public String m_Title;
    public String m_Content;
    public byte minimumSize;
    public short minimumHPadding;
    public byte minimumVPadding;
    public boolean m_Interactive;
    
    /**
     * Arguments are not stored under their own names: MinimumBorderThickness goes to minimumSize
     * and MinimumSize goes to defaultBorderThickness.
     */
    public Settings(short MinimumHPadding, byte MinimumVPadding, byte MinimumBorderThickness, final String TitleOnLeftBorder, final String TitleOnRightBorder, final int MinimumSize, final short DefaultHPadding, final short DefaultVPadding, final boolean Interactive) {
        super();
        this.minimumHPadding = MinimumHPadding;
        this.minimumVPadding = MinimumVPadding;
        this.minimumSize = MinimumBorderThickness;
        this.m_Title = TitleOnLeftBorder;
        // The stored title is the TextUtil.transform result, not the raw argument; m_Content is
        // handled the same way.
        this.m_Title = TextUtil.transform(this.m_Title);
        this.m_Content = TitleOnRightBorder;
        this.m_Content = TextUtil.transform(this.m_Content);
        this.defaultBorderThickness = MinimumSize;
        this.defaultHPadding = DefaultHPadding;
        this.defaultVPadding = DefaultVPadding;
        this.m_Interactive = Interactive;
    }
}
