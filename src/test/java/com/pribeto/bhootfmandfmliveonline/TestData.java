/*
 * Test helpers: url() lazily starts one shared HTTP server answering from FILES, keyed by request
 * path such as "/cover.png". mp3() builds MP3 bytes of a given length, and database() points the
 * app at a JSON data file. episode() writes one record whose links go to that server, and
 * idleUntil() waits on the main looper.
 */
package com.pribeto.bhootfmandfmliveonline;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A local HTTP server for the tests' media, MP3 files made on the fly and the Firebase data file.
 */
public final class TestData {
    public static final Map<String, byte[]> FILES = new HashMap<>();
    private static HttpServer server;

    /**
     * Serves FILES; a path starting with /slow trickles out over about two seconds, one starting
     * with /live is sent without a length, like a live stream. Anything else answers 404.
     */
    public static String url(String path) throws IOException {
        if (server == null) {
            // Port 0 lets the system pick a free port, which url() reads back, so all URLs of one
            // run share it.
            server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
            server.createContext("/", exchange -> {
                String name = exchange.getRequestURI().getPath();
                byte[] body = FILES.get(name);
                if (body == null) {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
                // For the JDK server, a length of 0 selects chunked transfer with no
                // Content-Length, while -1 above means no body.
                exchange.sendResponseHeaders(200, name.startsWith("/live") ? 0 : body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    for (int i = 0; i < body.length; i += 4096) {
                        out.write(body, i, Math.min(4096, body.length - i));
                        out.flush();
                        if (name.startsWith("/slow")) {
                            // Sleeps 2000·4096/length ms after each 4096-byte chunk: a 159711-byte
                            // file is 39 chunks of 51 ms each, about 1989 ms in all.
                            Thread.sleep(2000L * 4096 / body.length);
                        }
                    }
                } catch (IOException | InterruptedException e) {
                    // The client went away.
                }
            });
            server.start();
        }
        return "http://localhost:" + server.getAddress().getPort() + path;
    }

    /**
     * A CBR MP3 of MPEG-1 layer III frames at 128 kbps and 44.1 kHz: 417 bytes, 26.12 ms each.
     */
    public static byte[] mp3(int seconds) {
        // The frame count is rounded up: 10 seconds gives 10000 / 26.1224 = 382.8, so 383 frames
        // of 417 bytes, 159711 bytes. Only the first three bytes of each frame are set and the
        // rest stay zero.
        byte[] mp3 = new byte[(int) Math.ceil(seconds * 1000 / 26.1224) * 417];
        for (int i = 0; i < mp3.length; i += 417) {
            mp3[i] = (byte) 0xFF;
            mp3[i + 1] = (byte) 0xFB;
            mp3[i + 2] = (byte) 0x90;
        }
        return mp3;
    }

    /**
     * Makes json the app's Firebase database.
     */
    public static void database(String json) throws IOException {
        File file = File.createTempFile("database", ".json");
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        System.setProperty("firebase.database.file", file.getPath());
    }

    /**
     * Values are pasted into the JSON without escaping, so they must not contain quotes or
     * backslashes; the cover always points at /cover.png on the test server.
     */
    public static String episode(String title, String file, String month, String year) throws IOException {
        return "{\"title\": \"" + title + "\", \"image\": \"" + url("/cover.png") + "\", \"file\": \""
                + url(file) + "\", \"month\": \"" + month + "\", \"year\": \"" + year + "\"}";
    }

    /**
     * Runs the main looper's work until condition holds, while background threads go on.
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of idling plus a 10 ms sleep, roughly five seconds or more, before
        // the final assertion fails the test.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
