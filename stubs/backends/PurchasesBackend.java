// Stands in for the purchases backend (a server): serves, on this machine only and to callers with the
// app's key, the receipts API (a posted receipt is recorded), the identify API (a user is created on
// first log-in), the customer-info API (a user is created on first fetch), the log-out API (for a known user) and the events API (posted events are recorded).
// It answers unpaid: no receipt grants an entitlement unless a test sets paid.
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
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PurchasesBackend implements AutoCloseable {
    /** Only tests set this: a posted receipt then grants its products' entitlements for 30 days. */
    public static volatile boolean paid = false;

    public final String apiKey;
    public final List<JSONObject> receipts = new CopyOnWriteArrayList<>();
    public final List<JSONObject> events = new CopyOnWriteArrayList<>();
    private final Map<String, JSONObject> entitlements = new ConcurrentHashMap<>();
    private final HttpServer server;

    public PurchasesBackend(String apiKey) throws IOException {
        this.apiKey = apiKey;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/receipts", exchange -> answer(exchange, this::postReceipt));
        server.createContext("/v1/subscribers/identify", exchange -> answer(exchange, this::identify));
        server.createContext("/v1/subscribers/logout", exchange -> answer(exchange, this::logOut));
        server.createContext("/v1/subscribers/", exchange -> answer(exchange, (body, status) -> fetch(URLDecoder.decode(exchange.getRequestURI().getRawPath().substring("/v1/subscribers/".length()), StandardCharsets.UTF_8))));
        server.createContext("/v1/events", exchange -> answer(exchange, this::postEvents));
        server.start();
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private interface Handler {
        String handle(JSONObject body, int[] status) throws JSONException;
    }

    private void answer(HttpExchange exchange, Handler handler) throws IOException {
        int[] status = {HttpURLConnection.HTTP_OK};
        String body;
        if (!("Bearer " + apiKey).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            status[0] = HttpURLConnection.HTTP_UNAUTHORIZED;
            body = "{\"message\":\"Invalid API key.\"}";
        } else {
            try {
                String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                body = handler.handle(new JSONObject(request.isEmpty() ? "{}" : request), status);
            } catch (JSONException e) {
                status[0] = HttpURLConnection.HTTP_BAD_REQUEST;
                body = "{\"message\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}";
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status[0], bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String postReceipt(JSONObject receipt, int[] status) throws JSONException {
        receipts.add(receipt);
        String user = receipt.getString("app_user_id");
        JSONObject granted = entitlements.computeIfAbsent(user, key -> new JSONObject());
        if (paid) {
            JSONArray products = receipt.getJSONArray("product_ids");
            for (int i = 0; i < products.length(); i++) {
                granted.put(products.getString(i), new JSONObject().put("product_identifier", products.getString(i))
                        .put("expires_date", Instant.now().plus(30, ChronoUnit.DAYS).toString()));
            }
        }
        return subscriber(user);
    }

    // A user seen for the first time is created (201).
    private String identify(JSONObject request, int[] status) throws JSONException {
        String user = request.getString("new_app_user_id");
        if (entitlements.putIfAbsent(user, new JSONObject()) == null) {
            status[0] = HttpURLConnection.HTTP_CREATED;
        }
        return subscriber(user);
    }

    private String fetch(String user) throws JSONException {
        entitlements.putIfAbsent(user, new JSONObject());
        return subscriber(user);
    }

    private String logOut(JSONObject request, int[] status) throws JSONException {
        if (!entitlements.containsKey(request.getString("app_user_id"))) {
            status[0] = HttpURLConnection.HTTP_NOT_FOUND;
            return "{\"message\":\"Unknown app user id.\"}";
        }
        return "{}";
    }

    private String postEvents(JSONObject request, int[] status) throws JSONException {
        JSONArray posted = request.getJSONArray("events");
        for (int i = 0; i < posted.length(); i++) {
            events.add(posted.getJSONObject(i));
        }
        return "{}";
    }

    private String subscriber(String user) throws JSONException {
        return new JSONObject().put("subscriber", new JSONObject().put("original_app_user_id", user)
                .put("entitlements", entitlements.get(user))).toString();
    }
}
