// Stand-in for the feed API, answering from stubs/data/feed/feed.json: "videos" holds each video by
// id, "related" and "following" list the ids each user (fb_id, or "*" for anyone else) sees under
// that tab, "refused" the users the API turns away with a message. showAllVideos answers a
// {fb_id, token, type} post, updateVideoView counts a {fb_id, id} view, videos/NAME serves a video
// file (stubs/data/feed/videos: one-second, one-frame 16x16 H.264 placeholders).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FeedHandler implements HttpHandler {
    public final StubServer stub;
    public final File dir;
    /** Views counted so far, by video id. */
    public final Map<String, Integer> views = new ConcurrentHashMap<>();

    public FeedHandler(StubServer stub) {
        this.stub = stub;
        this.dir = new File(stub.dataDir, "feed");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring("/feed/".length());
        if (call.matches("videos/[A-Za-z0-9_-]+\\.mp4")) {
            stub.log(exchange, "");
            StubServer.sendFile(exchange, new File(dir, call), "video/mp4");
            return;
        }
        String body = StubServer.body(exchange);
        stub.log(exchange, body);
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(new File(dir, "feed.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject request;
        try {
            request = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException notJson) {
            reply(exchange, "201", "the body is not a JSON object");
            return;
        }
        String fbId = text(request, "fb_id");
        if (data.getAsJsonObject("refused").has(fbId)) {
            reply(exchange, "201", data.getAsJsonObject("refused").get(fbId).getAsString());
        } else if (call.equals("showAllVideos")) {
            showAllVideos(exchange, data, fbId, text(request, "type"));
        } else if (call.equals("updateVideoView")) {
            String id = text(request, "id");
            if (data.getAsJsonObject("videos").has(id)) {
                views.merge(id, 1, Integer::sum);
                reply(exchange, "200", "view counted");
            } else {
                reply(exchange, "201", "no such video");
            }
        } else {
            StubServer.sendText(exchange, 404, "text/plain", "not found");
        }
    }

    /** The videos of a tab for this user, each with its file's full address on this server. */
    public void showAllVideos(HttpExchange exchange, JsonObject data, String fbId, String type) throws IOException {
        if (!type.equals("related") && !type.equals("following")) {
            reply(exchange, "201", "unknown type");
            return;
        }
        JsonObject lists = data.getAsJsonObject(type);
        JsonElement ids = lists.has(fbId) ? lists.get(fbId) : lists.get("*");
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/feed/";
        JsonArray msg = new JsonArray();
        if (ids != null) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject video = data.getAsJsonObject("videos").getAsJsonObject(id.getAsString()).deepCopy();
                video.addProperty("video", base + video.get("video").getAsString());
                msg.add(video);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "200");
        answer.add("msg", msg);
        StubServer.sendText(exchange, 200, "application/json; charset=utf-8", answer.toString());
    }

    public static void reply(HttpExchange exchange, String code, String msg) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        StubServer.sendText(exchange, 200, "application/json; charset=utf-8", answer.toString());
    }

    /** A field of the request as text, "" when absent. */
    public static String text(JsonObject request, String name) {
        return request.has(name) && !request.get(name).isJsonNull() ? request.get(name).getAsString() : "";
    }
}
