/*
 * Checks that Session holds queued messages while inactive and then delivers them in order to the
 * emulator's server, and that HeroSocket carries data both ways and gives null streams when it
 * cannot connect.
 */
package taldanex;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.BeforeClass;
import org.junit.Test;

public class SessionTest {
    @BeforeClass
    public static void game() throws Exception {
        Emulator.start();
    }

    private static BoundedVector message(String text) {
        // A single text element goes out as a count of 1 followed by the text, so the server
        // stores just the text.
        BoundedVector m = new BoundedVector("");
        m.addElement(text);
        return m;
    }

    @Test
    public void messagesWaitWhileInactiveThenReachServerInOrder() throws Exception {
        Session s = Session.open();
        assertTrue(s.active);
        // With active cleared, queued messages wait; 300 ms later the first has still not reached
        // the server.
        s.active = false;
        TaskQueue.get().add(message("q-first"));
        TaskQueue.get().add(message("q-second"));
        Thread.sleep(300);
        assertFalse(Emulator.messages.contains("q-first"));
        s.active = true;
        // Once the session is active again, both arrive, q-first before q-second.
        assertNotNull(Emulator.awaitMessage("q-second"));
        int first = Emulator.messages.indexOf("q-first");
        assertTrue(first >= 0 && first < Emulator.messages.indexOf("q-second"));
    }

    @Test
    public void heroSocketCarriesWhatIsWritten() throws Exception {
        ServerSocket server = new ServerSocket(0);
        // The constructor connects, so the server's accept below returns the peer.
        HeroSocket socket = new HeroSocket("127.0.0.1", server.getLocalPort());
        Socket peer = server.accept();
        DataOutputStream out = socket.openOutputStream();
        out.writeUTF("ping");
        out.flush();
        assertEquals("ping", new DataInputStream(peer.getInputStream()).readUTF());
        new DataOutputStream(peer.getOutputStream()).writeInt(77);
        assertEquals(77, socket.openInputStream().readInt());
        socket.close();
        server.close();
        // no server any more: no streams, and close does nothing
        HeroSocket refused = new HeroSocket("127.0.0.1", server.getLocalPort());
        assertNull(refused.openOutputStream());
        assertNull(refused.openInputStream());
        refused.close();
    }
}
