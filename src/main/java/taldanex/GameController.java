/*
 * A lazily created singleton. setState stores the state that sendRequest puts first in every
 * message, and handle only records the task it is given.
 */
package taldanex;

/**
 * Holds the state requests are sent in, and takes the tasks whose time has run out.
 */
public final class GameController {
    private static GameController instance;
    public int state;
    public int mode;
    /** The last task handed over. */
    public Task current;

    public static GameController getInstance() {
        if (instance == null) {
            instance = new GameController();
        }
        return instance;
    }

    public final void setState(int state) {
        this.state = state;
    }

    /**
     * One message: the state, the code, then the elements of both lists.
     */
    public final void sendRequest(BoundedVector reply, BoundedVector request, int code) {
        // The message runs state, code, reply elements, then request elements: state 2, code 5,
        // reply [a] and request [b, c] give [2, 5, a, b, c], queued on the opened session.
        BoundedVector message = new BoundedVector("");
        message.addElement(String.valueOf(state));
        message.addElement(String.valueOf(code));
        for (int i = 0; i < reply.size(); i++) {
            message.addElement(reply.elementAt(i));
        }
        for (int i = 0; i < request.size(); i++) {
            message.addElement(request.elementAt(i));
        }
        Session.open().queue.add(message);
    }

    public final void handle(Task task) {
        current = task;
    }
}
