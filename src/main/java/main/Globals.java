/*
 * Holds one shared static flag, false until some code sets it.
 */
package main;

public final class Globals {
    public static boolean enabled;
}
