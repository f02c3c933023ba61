/*
 * Turns a classpath resource path into an Image, falling back to a transparent 24 x 24 image so
 * that callers always get an image back.
 */
package taldanex;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

/**
 * Loads the art named by a resource path. Art that is missing is a blank placeholder, so a
 * missing file never fails the class that asks for it.
 */
public final class Resolver {

    public static Image resolve(String path) {
        InputStream in = Resolver.class.getResourceAsStream(path);
        if (in != null) {
            try {
                return Image.createImage(in);
            } catch (IOException e) {
            }
        }
        // Reached when the stream is null or createImage threw an IOException.
        return blank(24, 24);
    }

    /** A fully transparent image of the given size. */
    public static Image blank(int w, int h) {
        // A new int array is all zero, and with alpha processing on, zero pixels are fully
        // transparent.
        return Image.createRGBImage(new int[w * h], w, h, true);
    }
}
