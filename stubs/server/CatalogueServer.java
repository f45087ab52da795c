// Stand-in for the app's online lesson catalogue server: serves GET api/get-api and the lesson files from stubs/server/data.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * GET /api/get-api?action=A&code=C answers data/api/A.json (the catalogue for action
 * get_all_music); any other GET path answers the file at data/path, such as the lesson
 * PianoKeyboard/Music/kids/jingle_bells.json. Start it with
 * {@code java stubs/server/CatalogueServer.java [port] [data dir]} (8765 and stubs/server/data by
 * default) and run the app with -Dlearnpiano.server=http://127.0.0.1:8765/.
 */
public final class CatalogueServer {
    private CatalogueServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data");
        start(port, data);
        System.out.println("Catalogue server on http://127.0.0.1:" + port + "/ serving " + data.getAbsolutePath());
    }

    /** Starts serving dataDir on 127.0.0.1:port (0 picks a free port); stop it with stop(0). */
    public static HttpServer start(int port, File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, dataDir.getCanonicalFile());
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, File dataDir) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "text/plain", "GET only".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), StandardCharsets.UTF_8.name());
        File file;
        if (path.equals("/api/get-api")) {
            String action = query(exchange.getRequestURI().getRawQuery(), "action");
            if (action == null || action.isEmpty() || action.contains("/") || action.contains("..")) {
                send(exchange, 400, "application/json", "{\"meta\":{\"message\":\"missing action\",\"success\":0}}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            file = new File(dataDir, "api/" + action + ".json");
        } else {
            file = new File(dataDir, path).getCanonicalFile();
            // Only files inside the data folder are served.
            if (!file.getPath().startsWith(dataDir.getPath() + File.separator)) {
                file = null;
            }
        }
        if (file == null || !file.isFile()) {
            send(exchange, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = file.getName().endsWith(".json") ? "application/json" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    private static String query(String rawQuery, String name) throws IOException {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8.name());
            if (key.equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8.name());
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
