package taldanex;

import javax.microedition.lcdui.Image;

import main.AppConfig;

public final class Sprite {
    
    public Sprite(Image im, int i)
    {
        image = im;
        frameCount = i;
        // Both counters start at params[0], which is 0.
        x = params[0];
        y = params[0];
    }
    
    public final void update(Painter s,int l, int i1, int j1, int k1)
    {
        s.drawImage(image, params[0], Painter.getImageWidth(image), Painter.getImageHeight(image),l, i1, j1, k1);
        // advance the counter once every params[1] ticks
        if (AppConfig.tickCount % params[1] == 0)
        {
            x += params[2];
            // y mirrors x, so both rise by 1 each time tickCount is a multiple of 1000, including
            // 0.
            y = x;
        }
    }
    
    public final void update(Painter s, int i1,
    int j1, int k1, int l, int i2, int j2, int k2)
    {
        // Skips drawing and advancing when the image width equals params[2], which is 1.
        if (Painter.getImageWidth(image) != params[2])
        {
            s.drawImage(image, j1 * i2, i2, j2, i1, k1, l, k2);
            if (AppConfig.tickCount % params[1] == 0)
            {
                x += params[2];
                y = x;
            }
        }   
    }
    
    /** Draws frame n of the strip: frameCount equal frames side by side. */
    public final void drawFrame(int n, int x, int y, int transform, int anchor, Painter s)
    {
        update(s, transform, n, x, y, Painter.getImageWidth(image) / frameCount, Painter.getImageHeight(image), anchor);
    }

    /** The same draw with the target first, as HeroBattle calls it. */
    public final void apply(Painter s, int n, int x, int y, int transform, int anchor)
    {
        drawFrame(n, x, y, transform, anchor, s);
    }

    public Image image;
    public int frameCount;
    public int x;
    public int y;
    private static int params[] = new int[3];
    
    static 
    {
        params[0] = 0;
        params[1] = 1000;
        params[2] = 1;
    }
}
