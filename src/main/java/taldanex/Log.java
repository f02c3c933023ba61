/*
 * trace takes no arguments and does nothing.
 */
package taldanex;

/**
 * Trace hook. Callers build their trace text and drop it before calling, so there is nothing to
 * write.
 */
public final class Log {
    public static void trace() {
    }
}
