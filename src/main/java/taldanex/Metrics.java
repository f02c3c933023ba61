/*
 * Holds five public int fields, and each constructor sets only first and second.
 */
package taldanex;

public final class Metrics {
    private static int[] BASE = new int[] {
            0
    };
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;

    /**
     * The arguments are stored crosswise, so a goes to second and b goes to first.
     */
    public Metrics(int a, int b) {
        second = a;
        first = b;
    }

    public Metrics() {
        second = BASE[0];
        first = BASE[0];
    }

}
