/*
 * Manages a single server connection. open() creates the shared session on first use, and send()
 * packs parts into a BoundedVector that it queues on the session's TaskQueue. begin() opens the
 * HeroSocket and starts the queue's thread. Messages sent before begin() stay queued, and dispatch
 * writes each one as a short element count followed by UTF strings, then flushes.
 */
package taldanex;

import java.io.DataOutputStream;
import java.io.IOException;

import main.AppConfig;

/**
 * The one connection to the game server: messages are queued and its TaskQueue writes them out
 * while the session is active.
 */
public final class Session {
    private static Session session;
    /** Actions the burst of menu action 3 sends, and the one they go to. */
    public static int count;
    public static int target;
    public boolean running;
    /** Set once the connection is open. */
    public boolean active;
    public TaskQueue queue = new TaskQueue(this);
    private HeroSocket socket;
    private DataOutputStream out;

    /**
     * The session; messages queued before begin() wait until the connection is open.
     */
    public static synchronized Session open() {
        // The method is synchronized on the class, so two first calls at the same time cannot
        // create two sessions.
        if (session == null) {
            session = new Session();
        }
        return session;
    }

    /**
     * Opens the connection and starts the queue, once.
     */
    public static synchronized void begin() {
        Session s = open();
        // A second begin() does nothing, so there is only ever one socket and one queue thread.
        // running is set before connecting, so a failed connection is not tried again.
        if (s.running) {
            return;
        }
        s.running = true;
        try {
            s.socket = new HeroSocket(AppConfig.serverHost, AppConfig.serverPort);
            s.out = s.socket.openOutputStream();
            // active becomes true only when an output stream came back; the queue thread starts
            // either way.
            s.active = s.out != null;
        } catch (Exception e) {
            // no server (HeroSocket has printed why): the session stays inactive and keeps its
            // messages
        }
        new Thread(s.queue).start();
    }

    /**
     * Writes one message: a short count, then each element as UTF.
     */
    static void dispatch(Session session, BoundedVector message) throws IOException {
        session.out.writeShort(message.size());
        for (int i = 0; i < message.size(); i++) {
            // String.valueOf writes a null element as the text null and any other element as its
            // toString.
            session.out.writeUTF(String.valueOf(message.elementAt(i)));
        }
        session.out.flush();
    }

    public final void writeDelay(int delay) {
        // A delay goes out as a one-part message holding its decimal text, so 250 becomes "250".
        send(new Object[] { String.valueOf(delay) });
    }

    /** Queues one message made of these parts. */
    public final void send(Object[] parts) {
        BoundedVector message = new BoundedVector("");
        for (int i = 0; i < parts.length; i++) {
            message.addElement(parts[i]);
        }
        queue.add(message);
    }
}
