// Stand-in for the ad config server: answers the launcher's POST by its app_package with that
// app's settings from stubs/data/config/<app_package>.json; an unknown app gets a reply without
// "data", as the real server gives.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;

public class ConfigHandler implements HttpHandler {
    public final StubServer stub;

    public ConfigHandler(StubServer stub) {
        this.stub = stub;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String body = StubServer.body(exchange);
        stub.log(exchange, body);
        String appPackage = StubServer.form(body).getOrDefault("app_package", "");
        // Only a package-like name may name a file.
        File file = new File(stub.dataDir, "config/" + appPackage + ".json");
        if (!appPackage.matches("[A-Za-z0-9_.]+") || !file.isFile()) {
            StubServer.sendText(exchange, 200, "application/json", "{\"status\":false,\"message\":\"unknown app\"}");
            return;
        }
        StubServer.sendFile(exchange, file, "application/json; charset=utf-8");
    }
}
