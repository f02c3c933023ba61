/*
 * Holds one hero record that can be looked up by id in a vector. It turns the hero's level entries
 * into a scrollable text panel and draws a repeating sparkle burst over the hero. buildText groups
 * each entry with a non-empty description into sections by entry level, starting at level zero,
 * and puts a marker before each line based on the hero's level and status. setLevel and setStatus
 * store their value and rebuild the panel at once, while setStage only stores values that paint
 * reads. paint both advances and draws the sparkles, so it must run once per frame for their
 * timers to move.
 */
package taldanex;

import main.AppConfig;
import main.GameScreen;

public final class HeroNode
{

    public int type;
    public byte stage;
    public String name;
    public TextPanel textPanel;
    public Sparkle sparkle;
    public byte level;
    long time;
    /**
     * Static table of integers read by index for loop starts, sizes, random ranges and timings;
     * the static block below fills it once.
     */
    private static int[] CONSTANTS;
    public byte status;
    /**
     * Ten slots; the constructor sets indexes five to nine to one and leaves zero to four at zero.
     */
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
    /**
     * Sparkles of the current burst; paint refills this only when it is empty and removes each
     * sparkle after its last frame.
     */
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
     * Linear scan that returns the first node with a matching id, skipping null entries; a null
     * vector or no match gives null, and with duplicate ids the lowest index wins.
     */
    public static HeroNode findById(BoundedVector nodes, int id)
    {
        if (nodes != null)
        {
            for (int i = CONSTANTS[7]; i < nodes.size(); i++)
            {
                HeroNode node;
                if ((node = (HeroNode) nodes.elementAt(i)) != null && node.id == id)
                {
                    return node;
                }
            }

            return null;
        }
        return null;
    }

    public final void buildText()
    {
        // A new panel object replaces the old one on every rebuild, so nothing set on the previous
        // panel carries over.
        textPanel = new TextPanel();
        String text = StringDecoder.decode("6209581B") + name + StringDecoder.decode("625843");
        if (levelEntries != null)
        {
            // Sections run 0, 1, 2 and so on, and stop at the first level with no described entry;
            // with entries at levels 0 and 2 only, the pass for level 1 finds none and breaks, so
            // level 2 is never shown.
            int sectionLevel = CONSTANTS[7];

            // one section per entry level, until no entry has the current level
            while (true)
            {
                int found = CONSTANTS[7];

                for (int i = CONSTANTS[7]; i < levelEntries.length; i++)
                {
                    // Only the existence of a match matters, so the scan stops at the first one.
                    if (!levelEntries[i].getDescription().equals("") && sectionLevel == levelEntries[i].level)
                    {
                        found++;
                        break;
                    }
                }

                if (found == 0)
                {
                    break;
                }

                if (sectionLevel == 0)
                {
                    text = text + StringDecoder.decode("6209581B02481C1D") + Strings.headerText + StringDecoder.decode("4558");
                }
                else
                {
                    text = text + StringDecoder.decode("6209581B02481C1D") + Strings.levelHeaderText + StringDecoder.decode("48391849") + sectionLevel + StringDecoder.decode("4558");
                }

                for (int i = CONSTANTS[7]; i < levelEntries.length; i++)
                {
                    String description;
                    if (!(description = levelEntries[i].getDescription()).equals("") && sectionLevel == levelEntries[i].level)
                    {
                        // The alternate marker replaces the default when the hero's level is zero,
                        // or when the entry's level is nonzero and either status is zero or the
                        // hero is below it; at level 3 with status 1, entries at levels 0 to 3
                        // keep the default and a level 4 entry switches.
                        String marker = StringDecoder.decode("59");
                        if (level == 0)
                        {
                            marker = StringDecoder.decode("5A");
                        }
                        else if (levelEntries[i].level != 0)
                        {
                            if (status == 0)
                            {
                                marker = StringDecoder.decode("5A");
                            }
                            else if (level < levelEntries[i].level)
                            {
                                marker = StringDecoder.decode("5A");
                            }
                        }
                        text = text + StringDecoder.decode("6209") + marker + StringDecoder.decode("144412") + description;
                    }
                }

                if (found != 0)
                {
                    sectionLevel++;
                }
            }
        }

        textPanel.width = GameScreen.panelWidth;
        textPanel.height = GameScreen.panelHeight;
        // Text wraps to the panel width less 8, and content height is 12 per wrapped line, so 20
        // lines give 240.
        textPanel.lines = GameFont.smallFont.splitLines(text, textPanel.width - CONSTANTS[5]);
        textPanel.timeout = CONSTANTS[8];
        textPanel.title = null;
        textPanel.contentHeight = textPanel.lines.length * CONSTANTS[9];
        textPanel.top = GameScreen.panelTop;
        textPanel.margin = CONSTANTS[0];
        // With 240 content, a 200 view gives 40 of scroll, while a 300 view gives -40, which is
        // clamped to zero.
        textPanel.maxScroll = textPanel.contentHeight - GameScreen.viewHeight;
        if (textPanel.maxScroll < 0)
        {
            textPanel.maxScroll = CONSTANTS[7];
        }
    }

    /**
     * textPanel stays null until setLevel or setStatus runs buildText.
     */
    public HeroNode()
    {
        flags = new int[CONSTANTS[0]];
        flags[CONSTANTS[1]] = CONSTANTS[2];
        flags[CONSTANTS[3]] = CONSTANTS[2];
        flags[CONSTANTS[4]] = CONSTANTS[2];
        flags[CONSTANTS[5]] = CONSTANTS[2];
        flags[CONSTANTS[6]] = CONSTANTS[2];
        counter = CONSTANTS[7];
        sparkles = new BoundedVector("");
    }

    public final void paint(Painter painter, int x, int y)
    {
        // spawn a new burst of sparkles once the stage is complete and the previous burst is gone
        if (stage == maxStage && sparkles.size() == 0)
        {
            // Sparkle 0 always gets a delay of zero, since the delay is i times a random value, so
            // the burst starts on the first frame.
            int count = RandomUtil.range(CONSTANTS[2], CONSTANTS[1]);

            for (int i = CONSTANTS[7]; i < count; i++)
            {
                Sparkle sparkle = new Sparkle();
                sparkle.x = RandomUtil.range(CONSTANTS[1], CONSTANTS[10]);
                sparkle.y = RandomUtil.range(CONSTANTS[1], CONSTANTS[10]);
                sparkle.delay = i * RandomUtil.range(CONSTANTS[7], CONSTANTS[5]);
                sparkle.timer = CONSTANTS[7];
                sparkle.frame = CONSTANTS[11];
                sparkles.addElement(sparkle);
            }
        }

        for (int i = CONSTANTS[7]; i < sparkles.size(); i++)
        {
            Sparkle sparkle;
            if ((sparkle = (Sparkle) sparkles.elementAt(i)) != null)
            {
                // timer counts paint calls up to the delay and then stops rising.
                if (sparkle.timer < sparkle.delay)
                {
                    sparkle.timer += CONSTANTS[2];
                }
                if (sparkle.timer >= sparkle.delay)
                {
                    // The frame follows the global tick and changes every 3 ticks over frameCount
                    // plus one values; the extra value removes the sparkle. With frameCount 4,
                    // ticks 12 to 14 give 4. Because the phase is global, a sparkle can start at
                    // any frame.
                    sparkle.frame = AppConfig.tickCount / CONSTANTS[12] % (GameScreen.sparkleSprite.frameCount + CONSTANTS[2]);
                    if (sparkle.frame >= GameScreen.sparkleSprite.frameCount)
                    {
                        sparkles.removeElementAt(i);
                        // Step back so the element that shifted into slot i is not skipped.
                        i--;
                    }
                    else
                    {
                        GameScreen.sparkleSprite.drawFrame(sparkle.frame, x + sparkle.x, y + sparkle.y, CONSTANTS[7], CONSTANTS[12], painter);
                    }
                }
            }
        }
    }

    public final void setStatus(byte status)
    {
        this.status = status;
        buildText();
    }

    public final void setStage(byte stage, byte maxStage)
    {
        // No rebuild here, since buildText does not read stage.
        this.stage = stage;
        this.maxStage = maxStage;
    }

    public final void setLevel(byte level)
    {
        this.level = level;
        buildText();
    }
}
