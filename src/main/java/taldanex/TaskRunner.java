/*
 * Background thread that, while the static running flag stays true, sets the controller to a fixed
 * state, sends a request holding the player, then restores the player's status code.
 */
package taldanex;

public final class TaskRunner
        extends Thread
{
    /**
     * Index 0 is the state set before each send, index 1 the value passed to sendRequest.
     */
    private static int[] stateCodes;
    public static boolean running;

    static
    {
        stateCodes = new int[2];
        stateCodes[0] = 7;
        stateCodes[1] = -1;
    }

    // Repeats the request every 44 seconds while running is set
    public final void run()
    {
        try
        {
            while (running)
            {
                GameController.getInstance().setState(stateCodes[0]);
                Player player = Player.getInstance();
                try
                {
                    BoundedVector request = new BoundedVector("");
                    request.addElement(player);
                    GameController.getInstance().sendRequest(new BoundedVector(""), request, stateCodes[1]);
                }
                catch (Exception ex) {}
                // Runs even when sending throws, because the inner catch swallows that failure.
                GameController.getInstance().setState(Player.getInstance().data.status.code);
                Thread.sleep(44000L);
            }
            return;
        }
        catch (Exception ex) {}
    }
}
