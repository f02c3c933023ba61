/*
 * Starts the game once per JVM in MicroEmulator's headless mode, next to a local TCP server that
 * records every message the game sends. Tests call start() first, then read messages directly or
 * poll it with awaitMessage. The server's port is put in the system property taldanex.port before
 * the midlet starts. messages is shared by all tests and never cleared, so tests look for unique
 * text or count relative to an earlier size.
 */
package taldanex;

import java.io.DataInputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;

import javax.microedition.lcdui.Display;

import main.GameMidlet;

/**
 * Test helper: starts main.GameMidlet once in MicroEmulator, headless, with record stores in
 * memory, against a local server that keeps every message the game sends (a short count, then
 * each element as UTF, one message a line).
 */
public final class Emulator {
    /**
     * Vector methods are synchronized, so reader threads can append while tests read. Each entry
     * is one message with its strings joined by "|": a count of 2 followed by "1" and "4321" is
     * stored as "1|4321".
     */
    public static final Vector messages = new Vector();
    /**
     * Read and set only inside the synchronized start(), so a second caller returns at once
     * instead of starting a second emulator.
     */
    private static boolean started;

    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        started = true;
        // Port 0 lets the system choose a free port, which is then published through the property.
        final ServerSocket server = new ServerSocket(0);
        System.setProperty("taldanex.port", String.valueOf(server.getLocalPort()));
        Thread accept = new Thread() {
            public void run() {
                try {
                    while (true) {
                        final Socket socket = server.accept();
                        // Each connection gets its own reader thread, so messages from several
                        // game connections are all recorded.
                        new Thread() {
                            public void run() {
                                try {
                                    DataInputStream in = new DataInputStream(socket.getInputStream());
                                    while (true) {
                                        // When the connection closes, readShort throws, the empty
                                        // catch ends this thread, and the messages already stored
                                        // remain.
                                        int count = in.readShort();
                                        StringBuffer line = new StringBuffer();
                                        for (int i = 0; i < count; i++) {
                                            // A separator goes before every string except the
                                            // first.
                                            line.append(i == 0 ? "" : "|").append(in.readUTF());
                                        }
                                        messages.addElement(line.toString());
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }.start();
                    }
                } catch (Exception e) {
                }
            }
        };
        // As a daemon, the accept loop does not keep the JVM alive after the tests finish.
        accept.setDaemon(true);
        accept.start();
        System.setProperty("java.awt.headless", "true");
        // "--rms memory" keeps record stores in memory. "--appclassloader system" loads the game
        // with the tests' own loader, so tests read and write the same static fields the game
        // uses.
        org.microemu.app.Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "main.GameMidlet" });
        // Waits at most 100 × 100 ms = 10 s for the midlet instance and a current Displayable,
        // then goes on either way.
        for (int i = 0; i < 100 && (GameMidlet.instance == null || Display.getDisplay(GameMidlet.instance).getCurrent() == null); i++) {
            Thread.sleep(100);
        }
        // The loop sets GameCanvas.running itself after its first sleep: wait for it, so a test
        // that clears it stops the loop for good.
        for (int i = 0; i < 100 && !GameCanvas.running; i++) {
            Thread.sleep(50);
        }
    }

    /** Waits up to five seconds for a message containing text; returns it or null. */
    public static String awaitMessage(String text) throws InterruptedException {
        // Polls 100 times at 50 ms, about five seconds. Each pass scans from the start, so it
        // returns the earliest match, which may come from an earlier test.
        for (int i = 0; i < 100; i++) {
            for (int j = 0; j < messages.size(); j++) {
                String m = (String) messages.elementAt(j);
                if (m.indexOf(text) >= 0) {
                    return m;
                }
            }
            Thread.sleep(50);
        }
        return null;
    }
}
