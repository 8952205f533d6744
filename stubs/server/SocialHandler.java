// Stand-in for the Instagram, Facebook and Twitter hosts, answering from stubs/data/social/<site>:
// - instagram: p|reel|tv/CODE/?__a=1 gives the post's media description (posts/CODE.json; a
//   private post, private/CODE.json, only with a session cookie this server gave out),
//   accounts/login/ the login page, accounts/login/ajax/ checks a form post against users.txt
//   ("username password user_id" a line) and sets the csrftoken, sessionid and ds_user_id cookies,
//   media/NAME a media file.
// - facebook, twitter: any page link names its video by id (the v= parameter or the last numeric
//   path segment) and gets pages/ID.html, which carries the video's address in an og:video tag;
//   video/NAME a video file.
// "{base}" in a page or description becomes this server's address.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SocialHandler implements HttpHandler {
    public static final Pattern POST = Pattern.compile("(?:p|reel|tv)/([A-Za-z0-9_-]+)/?");
    public static final Pattern FILE = Pattern.compile("(?:media|video)/[A-Za-z0-9_.-]+");

    public final StubServer stub;
    public final String site;
    public final File dir;
    /** The session ids this server has given out at login. */
    public final Set<String> sessions = ConcurrentHashMap.newKeySet();

    public SocialHandler(StubServer stub, String site) {
        this.stub = stub;
        this.site = site;
        this.dir = new File(stub.dataDir, "social/" + site);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(site.length() + 2);
        String query = exchange.getRequestURI().getQuery() == null ? "" : exchange.getRequestURI().getQuery();
        String body = StubServer.body(exchange);
        stub.log(exchange, body);
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        if (FILE.matcher(path).matches()) {
            StubServer.sendFile(exchange, new File(dir, path), StubServer.guessType(path));
        } else if (site.equals("instagram")) {
            instagram(exchange, path, query, body, base);
        } else {
            Matcher v = Pattern.compile("(?:^|&)v=(\\d+)").matcher(query);
            Matcher last = Pattern.compile("(\\d+)/?$").matcher(path);
            String id = v.find() ? v.group(1) : last.find() ? last.group(1) : "";
            sendPage(exchange, new File(dir, "pages/" + id + ".html"), "text/html", base);
        }
    }

    public void instagram(HttpExchange exchange, String path, String query, String body, String base) throws IOException {
        Matcher post = POST.matcher(path);
        if (post.matches() && query.contains("__a=1")) {
            File file = new File(dir, "posts/" + post.group(1) + ".json");
            if (!file.isFile() && sessions.contains(cookie(exchange, "sessionid"))) {
                file = new File(dir, "private/" + post.group(1) + ".json");
            }
            sendPage(exchange, file, "application/json", base);
        } else if (path.equals("accounts/login/")) {
            sendPage(exchange, new File(dir, "login.html"), "text/html", base);
        } else if (path.equals("accounts/login/ajax/") && exchange.getRequestMethod().equals("POST")) {
            login(exchange, StubServer.form(body));
        } else if (path.isEmpty()) {
            sendPage(exchange, new File(dir, "home.html"), "text/html", base);
        } else {
            StubServer.sendText(exchange, 404, "text/plain", "not found");
        }
    }

    /** A known user and password get the session cookies and go to the home page. */
    public void login(HttpExchange exchange, java.util.Map<String, String> form) throws IOException {
        for (String line : Files.readAllLines(new File(dir, "users.txt").toPath(), StandardCharsets.UTF_8)) {
            String[] user = line.trim().split("\\s+");
            if (user.length == 3 && user[0].equals(form.get("username")) && user[1].equals(form.get("password"))) {
                String session = user[2] + "%3A" + Long.toHexString(System.nanoTime());
                sessions.add(session);
                exchange.getResponseHeaders().add("Set-Cookie", "csrftoken=csrf" + Long.toHexString(System.nanoTime()) + "; Path=/");
                exchange.getResponseHeaders().add("Set-Cookie", "sessionid=" + session + "; Path=/; HttpOnly");
                exchange.getResponseHeaders().add("Set-Cookie", "ds_user_id=" + user[2] + "; Path=/");
                exchange.getResponseHeaders().set("Location", "/" + site + "/");
                StubServer.sendText(exchange, 302, "text/plain", "");
                return;
            }
        }
        StubServer.sendText(exchange, 403, "text/html", "<html><body>Wrong username or password.</body></html>");
    }

    /** The value of a request cookie, or "". */
    public static String cookie(HttpExchange exchange, String name) {
        String header = exchange.getRequestHeaders().getFirst("Cookie");
        if (header != null) {
            for (String pair : header.split(";")) {
                String[] parts = pair.trim().split("=", 2);
                if (parts.length == 2 && parts[0].equals(name)) {
                    return parts[1];
                }
            }
        }
        return "";
    }

    /** A data file with {base} put in, or 404. */
    public static void sendPage(HttpExchange exchange, File file, String type, String base) throws IOException {
        if (!file.isFile()) {
            StubServer.sendText(exchange, 404, "text/plain", "not found");
            return;
        }
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        StubServer.sendText(exchange, 200, type, text.replace("{base}", base));
    }
}
