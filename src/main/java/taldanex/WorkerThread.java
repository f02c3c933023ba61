package taldanex;

public final class WorkerThread extends Thread {
    public static boolean running;
    private static int[] state;
    
    static {
    	(WorkerThread.state = new int[2])[0] = 0;
		WorkerThread.state[1] = 1;
	}

    @Override
    public final void run() {
        try {
            // repeat the action every 250 ms while still running
            for (int i = WorkerThread.state[0];
                 WorkerThread.running && i < Session.count; ++i) {
                Game.getInstance().sendAction((byte) WorkerThread.state[1], Session.target);
                Thread.sleep(250L);
            }
            Thread.sleep(300L);
            // state[0] is always 0, so this clears running, as the catch does after a failure.
            WorkerThread.running = WorkerThread.state[0] != 0;
            Network.instance.send(StringDecoder.decode("301A0000"), WorkerThread.state[0]);
        } catch (Exception e) {
            // stop quietly when interrupted or when sending fails
            WorkerThread.running = WorkerThread.state[0] != 0;
        }
    }
}
