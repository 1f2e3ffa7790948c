package stub.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Stand-in for the app's sync server, which can't be had here: a small HTTP server on loopback,
 * written from the app's REST client calls. State is kept in memory.
 */
public final class SyncServer {
    private final HttpServer http;

    private SyncServer(HttpServer http) {
        this.http = http;
    }

    /** Starts on the loopback address; port 0 picks a free one. */
    public static SyncServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        SyncServer server = new SyncServer(http);
        http.start();
        return server;
    }

    /** The base URL to put in the app's base_url setting, ending with a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        SyncServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Sync server stand-in at " + server.baseUrl());
    }
}
