/*
 * Provides one shared placeholder sheet, 9 wide and 30 tall, so a 9 x 6 cut at y 24 ends exactly
 * on its bottom edge.
 */
package taldanex;

import javax.microedition.lcdui.Image;

/**
 * The shared sheet FrameProcessor cuts its selection marker from (9 x 6 at y 24). Its art is
 * missing: a blank placeholder that holds that region.
 */
public final class Sprites {
    public static Image sheet = Resolver.blank(9, 30);
}
