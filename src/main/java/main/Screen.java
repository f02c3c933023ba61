/*
 * Written by GameMidlet.startApp from the canvas; Camera copies both values when its class loads.
 */
package main;

/**
 * The screen's size in pixels, set when the canvas is created.
 */
public final class Screen {
    public static int width;
    public static int height;
}
