/*
 * Pairs a shared 16 x 8 placeholder base image with a layer image held by each instance.
 */
package taldanex;

import javax.microedition.lcdui.Image;

/**
 * Images FrameProcessor draws: offsetA is the base drawn under every entity (its art is missing: a
 * blank placeholder); an instance is an entity's layer, whose image is offsetC.
 */
public final class Resources {
    public static Image offsetA = Resolver.blank(16, 8);
    public Image offsetC;
}
