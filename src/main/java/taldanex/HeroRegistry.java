/*
 * Keeps a static list of entries, capped at 20, and draws one entry as a row. paint picks a title
 * font from style, then lays out the text according to kind. add files an entry into the shared
 * list and prunes finished ones along the way. elapsedSeconds changes only in updateElapsed, so it
 * must run before paint for the shown time to be current.
 */
package taldanex;

import javax.microedition.lcdui.Graphics;

import main.AppConfig;

public final class HeroRegistry implements Registrable {
    public int progress;
    public String[] lines;
    public String[] extras;
    public int id;
    /**
     * Whole seconds since createdAt, as of the last updateElapsed call; it stays 0 until then.
     */
    private int elapsedSeconds;
    public byte style;
    public int total;
    public static BoundedVector entries;
    public int kind;
    public byte lineStyle;
    public String title;
    /**
     * Held in seconds, not milliseconds, because updateElapsed subtracts it from the current time
     * divided by 1000; 0 means unset and leaves elapsedSeconds unchanged.
     */
    public long createdAt;
    /**
     * Lookup table for the constants used below; for example, NUMBERS[1] is -1, the position value
     * that makes add append, and NUMBERS[2] is the cap of 20.
     */
    private static int[] NUMBERS;
    public int extraValue;

    static {
        (NUMBERS = new int[7])[0] = 0;
        NUMBERS[1] = -1;
        NUMBERS[2] = 20;
        NUMBERS[3] = 1;
        NUMBERS[4] = 2;
        NUMBERS[5] = 3;
        NUMBERS[6] = 11;
        // Built once at class load, so every instance and every add call share this one list.
        entries = new BoundedVector(StringDecoder.decode("1E552302434750570D"));
    }

    /**
     * Every action is ignored for this type.
     */
    public final void onAction(int action, Object argument) {}

    public final void paint(Graphics g, int x, int y) {
        GameFont font = GameFont.defaultTitle;
        // Only style values 0, 1 and 2 switch fonts; any other value keeps the default title font.
        if (style == 0) {
            font = GameFont.titleStyle0;
        } else if (style == NUMBERS[3]) {
            font = GameFont.titleStyle1;
        } else if (style == NUMBERS[4]) {
            font = GameFont.titleStyle2;
        }
        // kind 0: title, first line and elapsed time on the right
        if (kind == 0) {
            font.drawString(g, title, x + NUMBERS[5], y + NUMBERS[3], NUMBERS[0]);
            // lines must hold at least one element here; the suffix is appended only when there
            // are two or more lines.
            if (lineStyle == 0) {
                GameFont.smallFont.drawString(g,
                        new StringBuffer(String.valueOf(lines[NUMBERS[0]]))
                                .append(lines.length > NUMBERS[3]
                                        ? StringDecoder.decode("465B40")
                                        : "").toString(),
                        x + NUMBERS[5], y + NUMBERS[6], NUMBERS[0]);
            } else {
                GameFont.smallAltFont.drawString(g,
                        new StringBuffer(String.valueOf(lines[NUMBERS[0]]))
                                .append(lines.length > NUMBERS[3]
                                        ? StringDecoder.decode("465B40")
                                        : "").toString(),
                        x + NUMBERS[5], y + NUMBERS[6], NUMBERS[0]);
            }
            // Measured from x plus the screen width, so the time sits at the right edge whatever
            // the entry's width.
            GameFont.smallFont.drawString(g,
                    new StringBuffer(String.valueOf(TimeFormat.formatDuration(elapsedSeconds)))
                            .append(" ")
                            .append(Strings.timeSuffix)
                            .toString(),
                    x + AppConfig.screen.width - NUMBERS[5], y + NUMBERS[3], NUMBERS[3]);
        }
        // kind 1: title with progress/total and elapsed time below
        if (kind == NUMBERS[3]) {
            // For progress 3 and total 10, this draws the title followed by 3 and 10 between the
            // decoded separators.
            font.drawString(g,
                    new StringBuffer(String.valueOf(title))
                            .append(StringDecoder.decode("485D"))
                            .append(progress)
                            .append(StringDecoder.decode("47"))
                            .append(total)
                            .append(StringDecoder.decode("41"))
                            .toString(),
                    x + NUMBERS[5], y + NUMBERS[3], NUMBERS[0]);
            GameFont.infoFont.drawString(g,
                    new StringBuffer(String.valueOf(Strings.timePrefix))
                            .append(" ")
                            .append(TimeFormat.formatDuration(elapsedSeconds))
                            .append(" ")
                            .append(Strings.timeSuffix)
                            .toString(),
                    x + NUMBERS[5], y + NUMBERS[6], NUMBERS[0]);
        }
        // kind 2: title with a fixed status line
        if (kind == NUMBERS[4]) {
            font.drawString(g, title, x + NUMBERS[5], y + NUMBERS[3], NUMBERS[0]);
            GameFont.infoFont.drawString(g, Strings.statusText, x + NUMBERS[5], y + NUMBERS[6], NUMBERS[0]);
        }
    }

    /**
     * Puts the entry into the shared list, replacing one with the same id.
     * Finished entries are dropped; the list keeps at most 20 entries.
     */
    public static void add(HeroRegistry registry, int position, boolean moveToFront) {
        for (int i = NUMBERS[0]; i < entries.size(); i++) {
            HeroRegistry entry;
            // Matching is by id alone, so a new object with the same id replaces the old one.
            if ((entry = (HeroRegistry) entries.elementAt(i)).id == registry.id) {
                entries.removeElement(entry);
                // Without moveToFront, the replacement takes the old entry's index, keeping the
                // list order.
                if (!moveToFront) {
                    entries.insertElementAt(registry, i);
                    return;
                }
                entries.insertElementAt(registry, NUMBERS[0]);
                return;
            }
            // Pruning happens only while scanning, so finished entries after a matching id
            // survive; the i-- keeps the next element from being skipped.
            if (entry.total != 0 && entry.progress == entry.total) {
                entries.removeElementAt(i--);
            }
        }
        // position is not an index: -1 appends, and any other value inserts at the front.
        if (position == NUMBERS[1]) {
            entries.addElement(registry);
        } else {
            entries.insertElementAt(registry, NUMBERS[0]);
        }
        // Drops only the last element, so a list at 20 becomes 21 and then returns to 20.
        if (entries.size() > NUMBERS[2]) {
            entries.removeElementAt(entries.size() - NUMBERS[3]);
        }
    }

    public final void updateElapsed() {
        if (createdAt != 0L) {
            // The milliseconds are truncated to whole seconds before createdAt is subtracted, and
            // the result is cast to int.
            elapsedSeconds = (int) (System.currentTimeMillis() / 1000L - createdAt);
        }
    }
}
