// Stand-in for the setting server: a small local HTTP server on 127.0.0.1 that takes feedback and
// customer-service session posts and answers from what it was sent, and serves the shortcut info
// it was given. Point the setting component's "base_uploading_url" at getBaseUrl().
package local.settingserver;

import com.nd.smartcan.commons.util.language.JsonUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class SettingServer {
    private final Map<String, String> shortcutInfo = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> feedbacks = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> sessions = new CopyOnWriteArrayList<>();
    private HttpServer server;

    public static void main(String[] args) throws IOException {
        System.out.println(new SettingServer().start().getBaseUrl());
    }

    public SettingServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/maflog/feedback", exchange -> answerPost(exchange, feedbacks, "id"));
        server.createContext("/maflog/cssession", exchange -> answerPost(exchange, sessions, "sessionId"));
        server.createContext("/shortcut", this::answerShortcut);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL, ending in "/". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Serves this JSON as the shortcut info of the user and key from now on. */
    public void putShortcutInfo(long uid, String key, String json) {
        shortcutInfo.put(uid + "/" + key, json);
    }

    public List<Map<String, Object>> getFeedbacks() {
        return feedbacks;
    }

    public List<Map<String, Object>> getSessions() {
        return sessions;
    }

    /** Keeps the posted object, gives it a new id under idName and answers it back. */
    @SuppressWarnings("unchecked")
    private void answerPost(HttpExchange exchange, List<Map<String, Object>> kept, String idName)
            throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, "");
            return;
        }
        Map<String, Object> posted;
        try {
            posted = JsonUtils.json2pojo(read(exchange.getRequestBody()), Map.class);
        } catch (IOException e) {
            answer(exchange, 400, "{\"message\":\"not a JSON object\"}");
            return;
        }
        posted.put(idName, UUID.randomUUID().toString());
        kept.add(posted);
        answer(exchange, 200, JsonUtils.obj2json(posted));
    }

    /** GET /shortcut?uid=..&key=..: the info given for them, or no content. */
    private void answerShortcut(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String json = shortcutInfo.get(query.get("uid") + "/" + query.get("key"));
        answer(exchange, json == null ? 204 : 200, json == null ? "" : json);
    }

    private static void answer(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }
}
