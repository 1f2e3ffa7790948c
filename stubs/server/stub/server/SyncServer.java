package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the app's sync server, which can't be had here: a small HTTP server on loopback,
 * written from the app's REST client calls. State is kept in memory.
 * <ul>
 * <li>GET pricing: the JSON data file (system property sync.pricing.file, default
 * stubs/server/pricing.json, relative to the working directory), read on each request.</li>
 * <li>POST bulk/get, bulk/put: objects per category, by id; every stored change gets a new marker;
 * a get answers everything, or what changed after its last_synced; a put answers what it changed.</li>
 * <li>GET/PUT avatars/{user id}; POST session-logs; POST bookmarks (merged by id, answers the list);
 * POST deactivate/{category} (marks a held object, 404 for an unknown one).</li>
 * <li>POST control/fail-next[/{route}]: the next request (to that route, e.g. deactivate) answers 500.</li>
 * </ul>
 * Gzip request bodies (Content-Encoding: gzip) are accepted.
 */
public final class SyncServer {
    private static final Gson GSON = new Gson();

    private record Stored(JsonObject object, long marker) {}

    private final HttpServer http;
    private final Map<String, Map<Long, Stored>> objects = new HashMap<>();
    private final Map<Long, byte[]> avatars = new HashMap<>();
    private final Map<Long, JsonElement> sessionLogs = new LinkedHashMap<>();
    private final Map<Long, JsonElement> bookmarks = new LinkedHashMap<>();
    private long marker;
    private String failNext;

    private SyncServer(HttpServer http) {
        this.http = http;
        http.createContext("/", this::handle);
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

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
            String route = exchange.getRequestMethod() + " " + path[0];
            if (route.equals("POST control")) {
                failNext = path.length > 2 ? path[2] : "";
                send(exchange, 204, null);
            } else if (failNext != null && (failNext.isEmpty() || failNext.equals(path[0]))) {
                failNext = null;
                send(exchange, 500, error("failure requested"));
            } else {
                byte[] body = readBody(exchange);
                switch (route) {
                    case "GET pricing" -> send(exchange, 200, JsonParser.parseString(Files.readString(
                            Path.of(System.getProperty("sync.pricing.file", "stubs/server/pricing.json")))));
                    case "POST bulk" -> send(exchange, 200, path[1].equals("put") ? bulkPut(parse(body)) : bulkGet(parse(body)));
                    case "GET avatars" -> {
                        byte[] avatar = avatars.get(Long.parseLong(path[1]));
                        if (avatar == null) send(exchange, 404, error("no avatar"));
                        else sendBytes(exchange, 200, "image/png", avatar);
                    }
                    case "PUT avatars" -> {
                        avatars.put(Long.parseLong(path[1]), body);
                        send(exchange, 204, null);
                    }
                    case "POST session-logs" -> {
                        JsonObject log = parse(body).getAsJsonObject();
                        sessionLogs.put(log.get("id").getAsLong(), log);
                        send(exchange, 204, null);
                    }
                    case "POST bookmarks" -> {
                        parse(body).getAsJsonArray().forEach(b -> bookmarks.put(b.getAsJsonObject().get("id").getAsLong(), b));
                        JsonArray all = new JsonArray();
                        bookmarks.values().forEach(all::add);
                        send(exchange, 200, all);
                    }
                    case "POST deactivate" -> deactivate(exchange, path[1], parse(body).getAsJsonObject());
                    default -> send(exchange, 404, error("no such endpoint"));
                }
            }
        } catch (Exception e) {
            send(exchange, 500, error(e.toString()));
        } finally {
            System.out.println("server: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + exchange.getResponseCode());
            exchange.close();
        }
    }

    private JsonObject bulkGet(JsonElement request) {
        JsonElement since = request.getAsJsonObject().get("last_synced");
        long after = since == null || since.isJsonNull() ? 0 : Long.parseLong(since.getAsString());
        JsonObject data = new JsonObject();
        objects.forEach((category, held) -> {
            JsonArray changed = new JsonArray();
            held.values().stream().filter(s -> s.marker() > after).forEach(s -> changed.add(s.object()));
            data.add(category, changed);
        });
        return answer(data);
    }

    private JsonObject bulkPut(JsonElement request) {
        JsonObject data = new JsonObject();
        for (Map.Entry<String, JsonElement> category : request.getAsJsonObject().getAsJsonObject("data").entrySet()) {
            JsonArray changed = new JsonArray();
            for (JsonElement element : category.getValue().getAsJsonArray()) {
                if (store(category.getKey(), element.getAsJsonObject())) changed.add(element);
            }
            data.add(category.getKey(), changed);
        }
        return answer(data);
    }

    private void deactivate(HttpExchange exchange, String category, JsonObject object) throws IOException {
        Stored held = objects.getOrDefault(category, Map.of()).get(object.get("id").getAsLong());
        if (held == null) {
            send(exchange, 404, error("unknown object"));
            return;
        }
        JsonObject marked = held.object().deepCopy();
        marked.addProperty("deactivated", true);
        store(category, marked);
        send(exchange, 200, marked);
    }

    /** Keeps the object under a new marker when it differs from the one held; says whether it did. */
    private boolean store(String category, JsonObject object) {
        Map<Long, Stored> held = objects.computeIfAbsent(category, c -> new LinkedHashMap<>());
        long id = object.get("id").getAsLong();
        Stored old = held.get(id);
        if (old != null && old.object().equals(object)) return false;
        held.put(id, new Stored(object, ++marker));
        return true;
    }

    private JsonObject answer(JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("last_synced", String.valueOf(marker));
        answer.add("data", data);
        return answer;
    }

    private static JsonElement parse(byte[] body) {
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        return error;
    }

    private static byte[] readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
        return in.readAllBytes();
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        if (body == null) exchange.sendResponseHeaders(status, -1);
        else sendBytes(exchange, status, "application/json", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        SyncServer server = start(Integer.getInteger("port", 8080));
        System.out.println("Sync server stand-in at " + server.baseUrl());
    }
}
