/*
 * A plain holder of wrapped lines, size and scroll state. maxScroll is filled in as the line count
 * times 12 less the view height, and never below 0.
 */
package taldanex;

/**
 * A scrolling panel of wrapped text, as HeroNode builds it.
 */
public final class TextPanel {
    public int width;
    public int height;
    public String[] lines;
    public int timeout;
    public String title;
    public int contentHeight;
    public int top;
    public int margin;
    public int maxScroll;
}
