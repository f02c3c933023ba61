package taldanex;

import main.AppConfig;
import main.GameScreen;

/**
 * Keeps a hero's display data. It rebuilds its wrapped text panel when level or status changes,
 * and draws a sparkle burst once stage reaches maxStage.
 */
public final class HeroNode
{

    public int type;
    public byte stage;
    public String name;
    public TextPanel textPanel;
    public Sparkle sparkle;
    public byte level;
    long time;
    private static int[] CONSTANTS;
    public byte status;
    int[] flags;
    public byte category;
    public byte maxStage;
    public byte grade;
    public LevelEntry[] levelEntries;
    int counter;
    public int amount;
    public String description;
    public HeroInfo info;
    public int id;
    private BoundedVector sparkles;

    static
    {
        CONSTANTS = new int[13];
        CONSTANTS[0] = 10;
        CONSTANTS[1] = 5;
        CONSTANTS[2] = 1;
        CONSTANTS[3] = 6;
        CONSTANTS[4] = 7;
        CONSTANTS[5] = 8;
        CONSTANTS[6] = 9;
        CONSTANTS[7] = 0;
        CONSTANTS[8] = 10000000;
        CONSTANTS[9] = 12;
        CONSTANTS[10] = 25;
        CONSTANTS[11] = -1;
        CONSTANTS[12] = 3;
    }

    /**
     * Returns the first element whose id matches, skipping null slots. Returns null for a null
     * list or when nothing matches.
     */
    public static HeroNode findById(BoundedVector illl, int i)
    {
        if (illl != null)
        {
            for (int i1 = CONSTANTS[7]; i1 < illl.size(); i1++)
            {
                HeroNode il;
                if ((il = (HeroNode) illl.elementAt(i1)) != null && il.id == i)
                {
                    return il;
                }
            }

            return null;
        }
        return null;
    }

    public final void buildText()
    {
        textPanel = new TextPanel();
        String s = "" + StringDecoder.decode("6209581B") + name;
        String s1 = s + StringDecoder.decode("625843");
        if (levelEntries != null)
        {
            int i = CONSTANTS[7];

            // one section per entry level, until no entry has the current level
            while (true)
            {
                int i1 = CONSTANTS[7];

                for (int i2 = CONSTANTS[7]; i2 < levelEntries.length; i2++)
                {
                    if (!levelEntries[i2].getDescription().equals("") && i == levelEntries[i2].level)
                    {
                        i1++;
                        break;
                    }
                }

                if (i1 == 0)
                {
                    break;
                }

                if (i == 0)
                {
                    s1 = s1 + StringDecoder.decode("6209581B02481C1D") + Strings.headerText + StringDecoder.decode("4558");
                }
                else
                {
                    s1 = s1 + StringDecoder.decode("6209581B02481C1D") + Strings.levelHeaderText + StringDecoder.decode("48391849") + i + StringDecoder.decode("4558");
                }

                for (int i2 = CONSTANTS[7]; i2 < levelEntries.length; i2++)
                {
                    String s2;
                    if (!(s2 = levelEntries[i2].getDescription()).equals("") && i == levelEntries[i2].level)
                    {
                        String s3 = StringDecoder.decode("59");
                        // An entry gets the alternate marker when the hero's level is 0. An entry
                        // above level 0 also gets it when status is 0 or the hero's level is below
                        // the entry's level.
                        if (level == 0)
                        {
                            s3 = StringDecoder.decode("5A");
                        }
                        else if (levelEntries[i2].level != 0)
                        {
                            if (status == 0)
                            {
                                s3 = StringDecoder.decode("5A");
                            }
                            else if (level < levelEntries[i2].level)
                            {
                                s3 = StringDecoder.decode("5A");
                            }
                        }
                        s1 = s1 + StringDecoder.decode("6209") + s3 + StringDecoder.decode("144412") + s2;
                    }
                }

                if (i1 != 0)
                {
                    i++;
                }
            }
        }

        TextPanel il;
        (il = textPanel).width = GameScreen.panelWidth;
        il.height = GameScreen.panelHeight;
        il.lines = GameFont.smallFont.splitLines(s1, il.width - CONSTANTS[5]);
        il.timeout = CONSTANTS[8];
        il.title = null;
        // Each wrapped line is 12 pixels high, so 30 lines give 360. With a 300-pixel view that
        // leaves a scroll range of 60.
        il.contentHeight = il.lines.length * CONSTANTS[9];
        il.top = GameScreen.panelTop;
        il.margin = CONSTANTS[0];
        il.maxScroll = il.contentHeight - GameScreen.viewHeight;
        // Content shorter than the view would give a negative range, so it is clamped to 0.
        if (il.maxScroll < 0)
        {
            il.maxScroll = CONSTANTS[7];
        }
    }

    public HeroNode()
    {
        // Ten flag slots: slots 5 to 9 start at 1 and slots 0 to 4 stay 0.
        int[] is = new int[CONSTANTS[0]];
        is[CONSTANTS[1]] = CONSTANTS[2];
        is[CONSTANTS[3]] = CONSTANTS[2];
        is[CONSTANTS[4]] = CONSTANTS[2];
        is[CONSTANTS[5]] = CONSTANTS[2];
        is[CONSTANTS[6]] = CONSTANTS[2];
        flags = is;
        counter = CONSTANTS[7];
        sparkles = new BoundedVector("");
    }

    public final void paint(Painter illl, int i, int i1)
    {
        HeroNode il = this;

        // spawn a new burst of sparkles once the stage is complete and the previous burst is gone
        if (stage == il.maxStage && il.sparkles.size() == 0)
        {
            int i2 = RandomUtil.range(CONSTANTS[2], CONSTANTS[1]);

            for (int i3 = CONSTANTS[7]; i3 < i2; i3++)
            {
                Sparkle ill;
                (ill = new Sparkle()).x = RandomUtil.range(CONSTANTS[1], CONSTANTS[10]);
                ill.y = RandomUtil.range(CONSTANTS[1], CONSTANTS[10]);
                // The first sparkle always has delay 0. Later ones wait up to 8 ticks per position
                // in the burst.
                ill.delay = i3 * RandomUtil.range(CONSTANTS[7], CONSTANTS[5]);
                ill.timer = CONSTANTS[7];
                ill.frame = CONSTANTS[11];
                il.sparkles.addElement(ill);
            }
        }

        for (int i2 = CONSTANTS[7]; i2 < sparkles.size(); i2++)
        {
            Sparkle ill;
            if ((ill = (Sparkle) sparkles.elementAt(i2)) != null)
            {
                if (ill.timer < ill.delay)
                {
                    ill.timer += CONSTANTS[2];
                }
                if (ill.timer >= ill.delay)
                {
                    // The frame comes from the global tick, so a sparkle can join its animation
                    // mid-cycle. The extra slot, equal to frameCount, marks the end of the cycle.
                    ill.frame = AppConfig.tickCount / CONSTANTS[12] % (GameScreen.sparkleSprite.frameCount + CONSTANTS[2]);
                    if (ill.frame >= GameScreen.sparkleSprite.frameCount)
                    {
                        sparkles.removeElementAt(i2);
                        // Step back so the element shifted into this slot is not skipped.
                        i2--;
                    }
                    else
                    {
                        GameScreen.sparkleSprite.drawFrame(ill.frame, i + ill.x, i1 + ill.y, CONSTANTS[7], CONSTANTS[12], illl);
                    }
                }
            }
        }
    }

    /**
     * Entry markers depend on status, so the text is rebuilt.
     */
    public final void setStatus(byte b)
    {
        status = b;
        buildText();
    }

    public final void setStage(byte b, byte b1)
    {
        stage = b;
        maxStage = b1;
    }

    /**
     * Entry markers depend on level, so the text is rebuilt.
     */
    public final void setLevel(byte b)
    {
        level = b;
        buildText();
    }
}
