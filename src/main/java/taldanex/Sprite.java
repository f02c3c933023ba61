/*
 * Draws an image strip, either whole or one equal-width frame at a time, through Painter, and
 * keeps a counter in x (mirrored into y). Both draw paths bump the counter only on ticks that are
 * multiples of params[1], using constants shared by every Sprite.
 */
package taldanex;

import javax.microedition.lcdui.Image;

import main.AppConfig;

public final class Sprite {
    
    public Sprite(Image image, int frameCount)
    {
        this.image = image;
        this.frameCount = frameCount;
        // Both fields start at params[0], which the static block sets to 0.
        x = params[0];
        y = params[0];
    }
    
    public final void update(Painter painter, int transform, int drawX, int drawY, int anchor)
    {
        painter.drawImage(image, params[0], Painter.imageWidth(image), Painter.imageHeight(image), transform, drawX, drawY, anchor);
        // advance the counter once every params[1] ticks
        if (AppConfig.tickCount % params[1] == 0)
        {
            x += params[2];
            y = x;
        }
    }
    
    public final void update(Painter painter, int transform,
    int frame, int drawX, int drawY, int frameWidth, int frameHeight, int anchor)
    {
        // An image exactly params[2] (1) pixels wide is skipped, so it is neither drawn nor
        // counted.
        if (Painter.imageWidth(image) != params[2])
        {
            // The source offset is frame times frameWidth, so frame 2 of 16-pixel frames starts at
            // 32.
            painter.drawImage(image, frame * frameWidth, frameWidth, frameHeight, transform, drawX, drawY, anchor);
            if (AppConfig.tickCount % params[1] == 0)
            {
                x += params[2];
                y = x;
            }
        }   
    }
    
    /** Draws frame n of the strip: frameCount equal frames side by side. */
    public final void drawFrame(int n, int x, int y, int transform, int anchor, Painter painter)
    {
        // Frame width is the image width divided by frameCount, so 64/4 gives 16; a frameCount of
        // 0 throws ArithmeticException.
        update(painter, transform, n, x, y, Painter.imageWidth(image) / frameCount, Painter.imageHeight(image), anchor);
    }

    public Image image;
    public int frameCount;
    public int x;
    public int y;
    /**
     * The values are the start value, the tick period and the step.
     */
    private static int params[] = new int[3];
    
    static 
    {
        params[0] = 0;
        params[1] = 1000;
        params[2] = 1;
    }
}
