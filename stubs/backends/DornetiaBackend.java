// Stands in for the paywall SDK's backend (a server): serves, on this machine only, the configuration
// (paywalls, products, the user's assignments, the restore page) and product lookups from what is put into
// it, to callers with the app's key; records the events (JSON) the SDK sends.
package backends;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DornetiaBackend implements AutoCloseable {
    public final String apiKey;
    public final List<Map<String, Object>> paywalls = new CopyOnWriteArrayList<>();
    public final Map<String, Map<String, Object>> products = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<String, List<Map<String, Object>>> assignmentsByUser = new ConcurrentHashMap<>();
    public volatile String restoreUrl;
    public final Map<String, Object> featureFlags = new ConcurrentHashMap<>();
    public final List<String> events = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public DornetiaBackend(String apiKey) throws IOException {
        this.apiKey = apiKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/config", exchange -> answer(exchange, () -> {
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("paywalls", paywalls);
            config.put("assignments", assignmentsByUser.getOrDefault(query(exchange, "user"), Collections.emptyList()));
            config.put("products", new ArrayList<>(products.values()));
            config.put("restoreUrl", restoreUrl);
            config.put("featureFlags", featureFlags);
            return config;
        }));
        server.createContext("/v1/products", exchange -> answer(exchange, () -> {
            List<Object> found = new ArrayList<>();
            for (String id : query(exchange, "ids").split(",")) {
                if (products.containsKey(id)) found.add(products.get(id));
            }
            return Collections.singletonMap("products", found);
        }));
        server.createContext("/v1/events", exchange -> {
            String event = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            answer(exchange, () -> events.add(event) ? Collections.emptyMap() : null);
        });
        server.start();
    }

    public String getUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private interface Body {
        Object get();
    }

    private void answer(HttpExchange exchange, Body body) throws IOException {
        boolean allowed = ("Bearer " + apiKey).equals(exchange.getRequestHeaders().getFirst("Authorization"));
        byte[] bytes = (allowed ? toJson(body.get()) : "{\"error\":\"unknown key\"}").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(allowed ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_UNAUTHORIZED, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts[0].equals(name)) return URLDecoder.decode(parts.length > 1 ? parts[1] : "", StandardCharsets.UTF_8);
        }
        return "";
    }

    private static String toJson(Object value) {
        if (value == null) return "null";
        if (value instanceof Boolean || value instanceof Number) return value.toString();
        if (value instanceof Map) {
            StringBuilder json = new StringBuilder("{");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (json.length() > 1) json.append(',');
                json.append(toJson(String.valueOf(entry.getKey()))).append(':').append(toJson(entry.getValue()));
            }
            return json.append('}').toString();
        }
        if (value instanceof Iterable || value instanceof Object[]) {
            StringBuilder json = new StringBuilder("[");
            for (Object item : value instanceof Object[] ? Arrays.asList((Object[]) value) : (Iterable<?>) value) {
                if (json.length() > 1) json.append(',');
                json.append(toJson(item));
            }
            return json.append(']').toString();
        }
        return '"' + value.toString().replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}
