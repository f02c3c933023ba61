/*
 * A plain stand-in for the game server, not the server itself: it accepts the game's connections
 * and prints each message it reads, one line a message (a short count, then that many UTF
 * strings). It sends nothing back.
 *
 * Run: java stubs/GameServer.java [port]   (default port 7070, the game's default)
 */

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public class GameServer {
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 7070;
        ServerSocket server = new ServerSocket(port);
        System.out.println("listening on port " + port);
        while (true) {
            final Socket socket = server.accept();
            System.out.println("connected: " + socket.getRemoteSocketAddress());
            new Thread() {
                public void run() {
                    read(socket);
                }
            }.start();
        }
    }

    static void read(Socket socket) {
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            while (true) {
                int count = in.readShort();
                StringBuffer line = new StringBuffer();
                for (int i = 0; i < count; i++) {
                    line.append(i == 0 ? "" : " | ").append(in.readUTF());
                }
                System.out.println(line);
            }
        } catch (EOFException e) {
            System.out.println("closed: " + socket.getRemoteSocketAddress());
        } catch (IOException e) {
            System.out.println("closed: " + e);
        }
    }
}
