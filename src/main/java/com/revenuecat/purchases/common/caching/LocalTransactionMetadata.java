/*
 * Saves a pending purchase's token, receipt details, paywall data, platform and workflow as one
 * JSON object, and rebuilds them from it. On write the serializer assembles an org.json object and
 * reparses its text into a kotlinx JsonElement for the JsonEncoder; reading takes the same route
 * backwards. A part that is null is absent on write and comes back null on read, so a round trip
 * keeps track of which parts were present.
 */
package com.revenuecat.purchases.common.caching;

import com.revenuecat.purchases.common.ReceiptInfo;
import com.revenuecat.purchases.paywalls.events.PaywallPostReceiptData;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PlatformInfo;
import unnamed.SubscriptionInfo;
import unnamed.SubscriptionPeriod;

/**
 * What is kept on the device about a purchase until its receipt is posted: a the token, b the
 * receipt info, c the paywall data, d the platform, e the workflow.
 */
public final class LocalTransactionMetadata {
    public static final Companion Companion = new Companion();
    public final String a;
    public final ReceiptInfo b;
    public final PaywallPostReceiptData c;
    public final PlatformInfo d;
    public final WorkflowMetadata e;

    public LocalTransactionMetadata(String token, ReceiptInfo receiptInfo, PaywallPostReceiptData paywallPostReceiptData, PlatformInfo platformInfo, WorkflowMetadata workflowMetadata) {
        this.a = token;
        this.b = receiptInfo;
        this.c = paywallPostReceiptData;
        this.d = platformInfo;
        this.e = workflowMetadata;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Writes the metadata as one JSON object and reads it back; a stored value that does not hold
     * one fails with a SerializationException.
     */
    static final class Serializer implements KSerializer<LocalTransactionMetadata> {
        static final Serializer INSTANCE = new Serializer();

        @Override
        public SerialDescriptor getDescriptor() {
            // Borrows JsonObject's descriptor, so the format sees a plain JSON object rather than
            // a class with declared fields.
            return JsonObject.Companion.serializer().getDescriptor();
        }

        @Override
        public void serialize(Encoder encoder, LocalTransactionMetadata value) {
            try {
                // In org.json, put with a null value removes the key, so a null field is just
                // absent. A token written as null cannot be read back, because the read uses
                // getString("token").
                JSONObject json = new JSONObject().put("token", value.a);
                ReceiptInfo info = value.b;
                if (info != null) {
                    // Only the offering identifier of the context and the ISO 8601 text of the
                    // period are written, so reading rebuilds both from those strings alone.
                    json.put("receipt_info", new JSONObject()
                            .put("product_ids", new JSONArray(info.a))
                            .put("purchase_time", info.b)
                            .put("offering_identifier", info.c != null ? info.c.offeringIdentifier : null)
                            .put("price", info.price)
                            .put("formatted_price", info.formattedPrice)
                            .put("currency", info.currency)
                            .put("period", info.period != null ? info.period.iso8601 : null)
                            .put("pricing_phases", info.pricingPhases != null ? new JSONArray(info.pricingPhases) : null)
                            .put("replacement_mode", info.replacementMode)
                            .put("platform_product_ids", new JSONArray(info.platformProductIds))
                            .put("sdk_originated", info.sdkOriginated)
                            .put("store_user_id", info.storeUserID)
                            .put("marketplace", info.marketplace));
                }
                if (value.c != null) {
                    json.put("paywall_data", new JSONObject().put("session_id", value.c.sessionId).put("offering_id", value.c.offeringId));
                }
                if (value.d != null) {
                    json.put("platform_info", new JSONObject().put("flavor", value.d.flavor).put("version", value.d.version));
                }
                if (value.e != null) {
                    json.put("workflow", new JSONObject().put("workflow_id", value.e.workflowId).put("step_id", value.e.stepId));
                }
                ((JsonEncoder) encoder).encodeJsonElement(Json.Default.parseToJsonElement(json.toString()));
            } catch (JSONException e) {
                // org.json failures, such as a NaN price, which put rejects, become
                // SerializationException.
                throw new SerializationException(e.getMessage());
            }
        }

        @Override
        public LocalTransactionMetadata deserialize(Decoder decoder) {
            try {
                JSONObject json = new JSONObject(((JsonDecoder) decoder).decodeJsonElement().toString());
                JSONObject info = json.optJSONObject("receipt_info");
                ReceiptInfo receiptInfo = null;
                if (info != null) {
                    // Optional values go through isNull first, since isNull is true both for a
                    // missing key and for an explicit JSON null.
                    String offering = info.isNull("offering_identifier") ? null : info.getString("offering_identifier");
                    String period = info.isNull("period") ? null : info.getString("period");
                    // product_ids, platform_product_ids and sdk_originated are required inside
                    // receipt_info. For example {"token":"t","receipt_info":{}} fails as a whole
                    // with a SerializationException.
                    receiptInfo = new ReceiptInfo(list(info.getJSONArray("product_ids")), info.isNull("purchase_time") ? null : info.getLong("purchase_time"),
                            offering != null ? new SubscriptionInfo(offering) : null, info.isNull("price") ? null : info.getDouble("price"),
                            string(info, "formatted_price"), string(info, "currency"), period != null ? new SubscriptionPeriod(period) : null,
                            info.isNull("pricing_phases") ? null : list(info.getJSONArray("pricing_phases")), string(info, "replacement_mode"),
                            list(info.getJSONArray("platform_product_ids")), info.getBoolean("sdk_originated"), string(info, "store_user_id"), string(info, "marketplace"));
                }
                JSONObject paywall = json.optJSONObject("paywall_data");
                JSONObject platform = json.optJSONObject("platform_info");
                JSONObject workflow = json.optJSONObject("workflow");
                // Paywall, platform and workflow objects are rebuilt only when present, and each
                // of their inner fields may be null.
                return new LocalTransactionMetadata(json.getString("token"), receiptInfo,
                        paywall != null ? new PaywallPostReceiptData(string(paywall, "session_id"), string(paywall, "offering_id")) : null,
                        platform != null ? new PlatformInfo(string(platform, "flavor"), string(platform, "version")) : null,
                        workflow != null ? new WorkflowMetadata(string(workflow, "workflow_id"), string(workflow, "step_id")) : null);
            } catch (JSONException | RuntimeException e) {
                // Catching RuntimeException as well brings cast errors and other unchecked
                // failures under the same message prefix.
                throw new SerializationException("Invalid transaction metadata: " + e.getMessage());
            }
        }

        private static String string(JSONObject json, String key) throws JSONException {
            return json.isNull(key) ? null : json.getString(key);
        }

        /**
         * Converts a JSON array element by element: nested objects become maps, so
         * [{"period":"P1M"}] reads as a list holding one map {period=P1M}, while nested arrays and
         * JSON null elements stay as org.json values.
         */
        private static List list(JSONArray array) throws JSONException {
            ArrayList list = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                Object item = array.get(i);
                list.add(item instanceof JSONObject ? map((JSONObject) item) : item);
            }
            return list;
        }

        private static java.util.Map map(JSONObject json) throws JSONException {
            // Entries follow the order in which the object's keys iterate. JSON null becomes Java
            // null, and nested objects or arrays stay as org.json values.
            java.util.LinkedHashMap map = new java.util.LinkedHashMap();
            for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.isNull(key) ? null : json.get(key));
            }
            return map;
        }
    }
}
