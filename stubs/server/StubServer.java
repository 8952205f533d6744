// Stand-in for the hosts the app talks to (the ad config server, the feed API, Instagram, Facebook
// and Twitter pages and media). One small HTTP server on loopback that answers from the data files
// under stubs/data by what each request asks. The app's URLs point here through settings.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
    /** The port the app's settings name. */
    public static final int PORT = Integer.getInteger("stub.port", 8089);

    public final HttpServer server;
    public final File dataDir;
    /** Every request seen, as "METHOD path body", for a run to check what reached the server. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public StubServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        // Plain files: media, pages.
        server.createContext("/files/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring("/files/".length());
            log(exchange, "");
            sendFile(exchange, new File(dataDir, "files/" + path), guessType(path));
        });
        server.createContext("/config", new ConfigHandler(this)); // the ad config server
        server.createContext("/feed/", new FeedHandler(this)); // the feed API and its video files
        server.createContext("/instagram/", new SocialHandler(this, "instagram")); // Instagram posts, media, login
        server.createContext("/facebook/", new SocialHandler(this, "facebook")); // Facebook video pages and videos
        server.createContext("/twitter/", new SocialHandler(this, "twitter")); // Twitter video pages and videos
    }

    public static StubServer start() throws IOException {
        StubServer stub = new StubServer(new File(System.getProperty("stub.data", "stubs/data")));
        stub.server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    public void log(HttpExchange exchange, String body) {
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body);
    }

    /** The request body as text. */
    public static String body(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    /** The fields of a form-encoded body. */
    public static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    public static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void sendText(HttpExchange exchange, int code, String type, String text) throws IOException {
        send(exchange, code, type, text.getBytes(StandardCharsets.UTF_8));
    }

    public static void sendFile(HttpExchange exchange, File file, String type) throws IOException {
        if (!file.isFile()) {
            sendText(exchange, 404, "text/plain", "not found");
            return;
        }
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    public static String guessType(String path) {
        if (path.endsWith(".mp4")) return "video/mp4";
        if (path.endsWith(".jpg")) return "image/jpeg";
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".json")) return "application/json";
        if (path.endsWith(".html")) return "text/html";
        return "application/octet-stream";
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("stand-in server on 127.0.0.1:" + PORT);
    }
}
