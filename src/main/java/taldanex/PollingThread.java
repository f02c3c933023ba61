package taldanex;

public final class PollingThread extends Thread {
    public static boolean running;
    private static long lastTick;
    private static int[] state = new int[3];

    static {
        state[0] = 0;
        state[1] = 1;
        state[2] = 5;
    }

    public final void run() {
        while (running) {
            try {
                int index = state[0];
                Item found = null;
                // Scans from state[0] and stops at the first non-null item passing both filter
                // checks.
                while(index < World.items.size()) {
                    Item item = (Item) World.items.elementAt(index);
                    if (item != null) {
                        if (ItemFilter.allows(item) && ItemFilter.matches(item)) {
                            found = item;
                            break;
                        }
                    }
                    ++index;
                }

                if (found != null) {
                    long now = System.currentTimeMillis();
                    // At most one report per second
                    if (now - lastTick >= 1000) {
                        // Worked example: with Config.waitTime 3 the delay is 2, while with 0 the
                        // subtraction gives -1 and the delay becomes 0 + 5 = 5.
                        int wait = Config.waitTime - state[1];
                        if (wait < 0) {
                            wait = Config.waitTime + state[2];
                        }
                        World.console.send(new StringBuilder(Strings.decode("2B1D1B1ED18FB25E48060F0957145A581D55")).append(wait).append(Strings.decode("48B1FF868BB711441AB6CF095814")).append(found.name).toString(), state[0]);
                        Session.open().writeDelay(wait);
                    }
                }
                lastTick = System.currentTimeMillis();
            } catch (Exception e) {
                // Any exception ends the loop, which stops this thread even while running is still
                // true.
                break;
            }
        }
    }
}
