// Stands in for the speed test servers the app measures against (the server list, then /hello,
// /download and /upload on the chosen host), and for the Wi-Fi audit's licence service, which
// always refuses (HTTP 403). Runs on this machine over plain HTTP (JDK com.sun.net.httpserver).
package net.speedtest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

public final class SpeedTestServer {
    /** Bytes sent or read between two short pauses, so a transfer takes measurable time. */
    private static final int CHUNK = 64 * 1024;

    private final HttpServer server;

    /** Starts on 127.0.0.1 on a free port. */
    public SpeedTestServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/api/js/servers", ex -> {
            String host = "127.0.0.1:" + port();
            send(ex, 200, ("[{\"host\":\"" + host + "\",\"url\":\"http://" + host + "/upload\",\"name\":\"local\"}]")
                    .getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/hello", ex -> send(ex, 200, "hello".getBytes(StandardCharsets.UTF_8)));
        server.createContext("/download", this::download);
        server.createContext("/upload", this::upload);
        server.createContext("/verify", ex -> send(ex, 403, "key refused".getBytes(StandardCharsets.UTF_8)));
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The server list address to give the app. */
    public String serverListUrl() {
        return "http://127.0.0.1:" + port() + "/api/js/servers?engine=js&https_functional=true&limit=3";
    }

    /** The licence check address to give the Wi-Fi audit. */
    public String verifyUrl() {
        return "http://127.0.0.1:" + port() + "/verify";
    }

    public void stop() {
        server.stop(0);
    }

    /** Sends the size asked for (query "size", in bytes) of filler data. */
    private void download(HttpExchange ex) throws IOException {
        long size = 0;
        String query = ex.getRequestURI().getQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("size=")) {
                    size = Long.parseLong(pair.substring(5));
                }
            }
        }
        ex.sendResponseHeaders(200, size);
        byte[] chunk = new byte[CHUNK];
        try (OutputStream out = ex.getResponseBody()) {
            for (long sent = 0; sent < size; sent += CHUNK) {
                out.write(chunk, 0, (int) Math.min(CHUNK, size - sent));
                pause();
            }
        }
    }

    /** Reads the whole upload, then answers with the byte count. */
    private void upload(HttpExchange ex) throws IOException {
        long total = 0;
        byte[] buffer = new byte[CHUNK];
        try (InputStream in = ex.getRequestBody()) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                if ((total % CHUNK) + n >= CHUNK) {
                    pause();
                }
                total += n;
            }
        }
        send(ex, 200, Long.toString(total).getBytes(StandardCharsets.UTF_8));
    }

    private static void pause() {
        try {
            Thread.sleep(2);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
