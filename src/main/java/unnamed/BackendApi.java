/*
 * Talks to the purchases backend over HTTP. Each public method builds its JSON body and passes it
 * to post, together with a lambda that maps the status code to the caller's callbacks and a
 * handler for requests that got no answer. post runs on the dispatcher, sends the API key as a
 * bearer token and parses the reply into a JSONObject; customerInfo then turns a subscriber reply
 * into entitlement states. JSON build errors are reported at once on the caller's thread, before
 * anything is enqueued.
 */
package unnamed;

import com.revenuecat.purchases.PostReceiptInitiationSource;
import com.revenuecat.purchases.common.ReceiptInfo;
import com.revenuecat.purchases.common.caching.WorkflowMetadata;
import com.revenuecat.purchases.paywalls.events.PaywallPostReceiptData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import com.revenuecat.purchases.common.events.EventsRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.serialization.KSerializer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The purchases backend client; requests run through the dispatcher. A receipt post answered
 * 2xx gives customer info; 4xx an error after which the transaction is finished, unless the key
 * was refused; 5xx or no answer an error for which offline entitlements may be used.
 */
public final class BackendApi {
    /**
     * Joined to each path by plain concatenation; the paths here begin with /v1, so a base ending
     * in a slash produces a double slash.
     */
    public final String baseUrl;
    /**
     * post puts this into the Authorization header as a bearer token, so every request carries it.
     */
    public final String apiKey;
    /**
     * Runs the network work; postEvents enqueues on it twice, once for its delayed task and again
     * through post.
     */
    public final Dispatcher dispatcher;

    public BackendApi(String baseUrl, String apiKey, Dispatcher dispatcher) {
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.dispatcher = dispatcher;
    }

    /**
     * The optional paywall, workflow and platform parts are added only when non-null. If building
     * the body throws, nothing is sent and onError gets UnknownError, SHOULD_NOT_CONSUME and a
     * null response.
     */
    public final void postReceipt(String purchaseToken, String appUserID, boolean isRestore, ReceiptInfo receiptInfo, PostReceiptInitiationSource initiationSource, PaywallPostReceiptData paywallData, WorkflowMetadata workflowMetadata, PlatformInfo platformInfo, Map attributes, Function1 onSuccess, Function3 onError) {
        JSONObject body = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so a missing offering, period,
            // store user id or marketplace is left out of the body rather than sent as null.
            body.put("fetch_token", purchaseToken).put("app_user_id", appUserID).put("is_restore", isRestore)
                    .put("initiation_source", initiationSource.name()).put("attributes", new JSONObject(attributes))
                    .put("product_ids", new JSONArray(receiptInfo.a)).put("platform_product_ids", new JSONArray(receiptInfo.platformProductIds))
                    .put("presented_offering_identifier", receiptInfo.c != null ? receiptInfo.c.offeringIdentifier : null)
                    .put("price", receiptInfo.price).put("currency", receiptInfo.currency)
                    .put("normal_duration", receiptInfo.period != null ? receiptInfo.period.iso8601 : null)
                    .put("store_user_id", receiptInfo.storeUserID).put("marketplace", receiptInfo.marketplace);
            if (paywallData != null) {
                body.put("paywall", new JSONObject().put("session_id", paywallData.sessionId).put("offering_id", paywallData.offeringId));
            }
            if (workflowMetadata != null) {
                body.put("workflow_id", workflowMetadata.workflowId).put("step_id", workflowMetadata.stepId);
            }
            if (platformInfo != null) {
                body.put("platform_flavor", platformInfo.flavor).put("platform_version", platformInfo.version);
            }
        } catch (JSONException e) {
            onError.invoke(new PurchasesError(ErrorCode.UnknownError, e.getMessage()), ConsumeDecision.SHOULD_NOT_CONSUME, null);
            return;
        }
        // A request that got no answer, or whose body was not JSON, reaches the last lambda as a
        // NetworkError and is handled like a 5xx, with a null response.
        post("/v1/receipts", body, (status, response) -> {
            // The checks run in this order. For example, 503 gives UnknownBackendError with
            // offline entitlements, 401 or 403 gives InvalidCredentialsError that is not consumed,
            // and 404 gives InvalidReceiptError marked synced. Any status below 400, 3xx included,
            // counts as a success.
            if (status >= 500) {
                onError.invoke(new PurchasesError(ErrorCode.UnknownBackendError, response.optString("message", null)), ConsumeDecision.SHOULD_USE_OFFLINE_ENTITLEMENTS_AND_NOT_CONSUME, response);
            } else if (status == 401 || status == 403) {
                onError.invoke(new PurchasesError(ErrorCode.InvalidCredentialsError, response.optString("message", null)), ConsumeDecision.SHOULD_NOT_CONSUME, response);
            } else if (status >= 400) {
                onError.invoke(new PurchasesError(ErrorCode.InvalidReceiptError, response.optString("message", null)), ConsumeDecision.SHOULD_BE_MARKED_SYNCED, response);
            } else {
                onSuccess.invoke(customerInfo(response));
            }
            return Unit.INSTANCE;
        }, error -> onError.invoke(error, ConsumeDecision.SHOULD_USE_OFFLINE_ENTITLEMENTS_AND_NOT_CONSUME, null));
    }

    /**
     * Logs appUserID in as newAppUserID: onSuccess gets the customer info and whether the user was
     * created.
     */
    public final void logIn(String appUserID, String newAppUserID, Function2 onSuccess, Function1 onError) {
        JSONObject body = new JSONObject();
        try {
            body.put("app_user_id", appUserID).put("new_app_user_id", newAppUserID);
        } catch (JSONException e) {
            onError.invoke(new PurchasesError(ErrorCode.UnknownError, e.getMessage()));
            return;
        }
        // Unlike postReceipt, any 4xx here, not only 401 or 403, becomes InvalidCredentialsError,
        // and failures with no answer go straight to onError.
        post("/v1/subscribers/identify", body, (status, response) -> {
            if (status >= 400) {
                onError.invoke(new PurchasesError(status >= 500 ? ErrorCode.UnknownBackendError : ErrorCode.InvalidCredentialsError, response.optString("message", null)));
            } else {
                // created is true only for 201, when the backend made a new user; 200 or any other
                // success status gives false.
                onSuccess.invoke(customerInfo(response), status == 201);
            }
            return Unit.INSTANCE;
        }, onError);
    }

    // Fetches appUserID's customer info.
    public final void fetch(String appUserID, Function1 onSuccess, Function1 onError) {
        // The id is form-encoded into the path, so a space becomes + and a slash becomes %2F. A
        // null body makes post send a GET, and statuses map as in logIn.
        post("/v1/subscribers/" + URLEncoder.encode(appUserID, StandardCharsets.UTF_8), null, (status, response) -> status >= 400 ? onError.invoke(new PurchasesError(status >= 500 ? ErrorCode.UnknownBackendError : ErrorCode.InvalidCredentialsError, response.optString("message", null))) : onSuccess.invoke(customerInfo(response)), onError);
    }

    // Logs appUserID out; onResult gets null, or the error.
    public final void logOut(String appUserID, Function1 onResult) {
        JSONObject body = new JSONObject();
        try {
            body.put("app_user_id", appUserID);
        } catch (JSONException e) {
            onResult.invoke(new PurchasesError(ErrorCode.UnknownError, e.getMessage()));
            return;
        }
        // onResult gets null on success, ConfigurationError for any 4xx, UnknownBackendError for a
        // 5xx, and a transport failure's NetworkError unchanged.
        post("/v1/subscribers/logout", body, (status, response) -> onResult.invoke(status >= 400 ? new PurchasesError(status >= 500 ? ErrorCode.UnknownBackendError : ErrorCode.ConfigurationError, response.optString("message", null)) : null), onResult);
    }

    // Posts tracked events after the delay, each tagged with its kind by the events-request
    // serializer; a 4xx answer tells the caller to drop them.
    public final void postEvents(EventsRequest request, RequestPriority delay, Function0 onSuccess, Function2 onError) {
        this.dispatcher.enqueue(() -> {
            try {
                // The post is queued only after this delay has passed inside the dispatched task.
                Thread.sleep(delay.delayMillis());
            } catch (InterruptedException e) {
                // Restores the interrupt flag, then goes on to send at once instead of dropping
                // the events.
                Thread.currentThread().interrupt();
            }
            JSONObject body = new JSONObject();
            try {
                // The events are encoded to a JSON string with EventsRequest's shared json and the
                // serializer from LazyDescriptorProvider(17), then parsed back into a JSONArray to
                // nest in the body.
                body.put("events", new JSONArray(EventsRequest.Companion.json.encodeToString((KSerializer) new LazyDescriptorProvider(17).invoke(), request.events)));
            } catch (JSONException e) {
                onError.invoke(new PurchasesError(ErrorCode.UnknownError, e.getMessage()), true);
                return;
            }
            // The drop flag is status < 500. A 4xx, or a body that could not be built, gives true;
            // a 5xx or no answer gives false.
            post("/v1/events", body, (status, response) -> status >= 400 ? onError.invoke(new PurchasesError(ErrorCode.UnknownBackendError, response.optString("message", null)), status < 500) : onSuccess.invoke(), error -> onError.invoke(error, false));
        });
    }

    // Posts body (gets, when it is null) on the dispatcher; onResponse gets the status and the
    // answer, onFailure a NetworkError when there is no answer.
    private void post(String path, JSONObject body, Function2<Integer, JSONObject, Object> onResponse, Function1 onFailure) {
        this.dispatcher.enqueue(() -> {
            int status;
            JSONObject response;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(this.baseUrl + path).openConnection();
                connection.setRequestProperty("Authorization", "Bearer " + this.apiKey);
                // Without a body the connection keeps its default GET method and nothing is
                // written.
                if (body != null) {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                    }
                }
                // getResponseCode sends the request if it is still pending and throws IOException
                // when no status arrives, which onFailure reports as NetworkError.
                status = connection.getResponseCode();
                // Error statuses are read from the error stream, which is null when the server
                // sent no body; hence the null check below.
                InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                if (in != null) {
                    in.transferTo(bytes);
                    in.close();
                }
                // An empty body parses as {}, so callers can still call optString. A body that is
                // not a JSON object throws JSONException and goes to onFailure.
                response = new JSONObject(bytes.size() > 0 ? bytes.toString("UTF-8") : "{}");
            } catch (IOException | JSONException e) {
                onFailure.invoke(new PurchasesError(ErrorCode.NetworkError, e.getMessage()));
                return;
            }
            // onResponse runs outside the try, so an exception it throws is not turned into a
            // NetworkError.
            onResponse.invoke(status, response);
        });
    }

    // An entitlement is active while its expiry date, if it has one, is still ahead.
    private static StoreTransactionBuilder customerInfo(JSONObject response) {
        // A reply without subscriber or entitlements yields an empty map and a null original app
        // user id.
        JSONObject subscriber = response.optJSONObject("subscriber");
        JSONObject entitlements = subscriber != null ? subscriber.optJSONObject("entitlements") : null;
        LinkedHashMap all = new LinkedHashMap();
        if (entitlements != null) {
            for (Iterator<String> keys = entitlements.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONObject entitlement = entitlements.optJSONObject(key);
                // An expires_date that is absent or JSON null means no expiry, so the entitlement
                // counts as active.
                String expires = entitlement != null && !entitlement.isNull("expires_date") ? entitlement.optString("expires_date") : null;
                // Instant.parse expects an ISO-8601 UTC instant; other text throws
                // DateTimeParseException, which is not caught here.
                all.put(key, new EntryValue(expires == null || Instant.parse(expires).isAfter(Instant.now())));
            }
        }
        // optString with a null fallback gives null when original_app_user_id is absent.
        return new StoreTransactionBuilder(subscriber != null ? subscriber.optString("original_app_user_id", null) : null, new EntryMapState(all, EntryMode.NOT_REQUESTED));
    }
}
