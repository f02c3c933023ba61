/*
 * Holds a sprite image with its collection index, kind and last update time, and both constructors
 * call Startup.init first.
 */
package taldanex;

import javax.microedition.lcdui.Image;

public final class SpriteFrame {

    public Image image;

    // default values for index and kind
    private static int[] flags = new int[2];

    /**
     * Runs before any field initializer, so index defaults to 0 and kind to 1.
     */
    static
    {
        flags[0] = 0;
        flags[1] = 1;
    }

    //上次索引更新时间
    public long lastUpdate = -1;

    // 所在conllection index
    public int index = flags[0];
    public byte kind = (byte)flags[1];

    public SpriteFrame()
    {
        Startup.init();
    }

    public SpriteFrame(Image image, byte kind)
    {
        Startup.init();

        this.image = image;
        // Frames built with an image start at 0 instead of the default -1.
        lastUpdate = 0;
        this.kind = kind;
    }
}
