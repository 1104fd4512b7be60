// Stand-in for the purchases backend (its receipts API): a small HTTP server on
// this machine. It answers unpaid: a posted receipt is recorded, but it grants no entitlement
// unless a test sets paid.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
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

public final class PurchasesBackend {
    /** Only tests set this: a posted receipt then grants its products' entitlements for 30 days. */
    public static volatile boolean paid = false;

    public final List<JSONObject> receipts = new CopyOnWriteArrayList<>();
    private final Map<String, JSONObject> entitlements = new ConcurrentHashMap<>();
    private final HttpServer server;

    private PurchasesBackend(HttpServer server) {
        this.server = server;
    }

    public static PurchasesBackend start(int port) throws IOException {
        PurchasesBackend backend = new PurchasesBackend(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        backend.server.createContext("/v1/receipts", backend::postReceipt);
        backend.server.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void postReceipt(HttpExchange exchange) throws IOException {
        try {
            JSONObject receipt = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            receipts.add(receipt);
            String user = receipt.getString("app_user_id");
            if (paid) {
                JSONArray products = receipt.getJSONArray("product_ids");
                for (int i = 0; i < products.length(); i++) {
                    entitlementsOf(user).put(products.getString(i), new JSONObject()
                            .put("product_identifier", products.getString(i))
                            .put("expires_date", Instant.now().plus(30, ChronoUnit.DAYS).toString()));
                }
            }
            answer(exchange, 200, subscriber(user));
        } catch (JSONException e) {
            answer(exchange, 400, "{\"message\":\"" + e.getMessage().replace("\"", "'") + "\"}");
        }
    }

    private JSONObject entitlementsOf(String user) {
        return entitlements.computeIfAbsent(user, key -> new JSONObject());
    }

    private String subscriber(String user) throws JSONException {
        return new JSONObject().put("subscriber", new JSONObject()
                .put("original_app_user_id", user)
                .put("entitlements", entitlementsOf(user))).toString();
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
