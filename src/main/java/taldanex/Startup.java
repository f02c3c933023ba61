/*
 * Reading CodeTable.NUMBERS forces CodeTable to load. ready is set only if that array is non-null,
 * so a null result is checked again on the next call.
 */
package taldanex;

/**
 * One-time setup before the first sprite frame is made: loads CodeTable, whose static block
 * resolves the art it names.
 */
public final class Startup {
    private static boolean ready;

    public static void init() {
        if (!ready) {
            ready = CodeTable.NUMBERS != null;
        }
    }
}
