/*
 * Models each event kind the events backend takes as a BackendEvent holding the same content
 * twice: an org.json JSONObject and a kotlinx JsonObject. Subclasses either wrap an existing
 * JsonObject or pass their field values positionally against a comma-separated list of JSON keys.
 * Nested events, such as the offering context data or workflow properties, are embedded as child
 * objects.
 */
package com.revenuecat.purchases.common.events;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BackendEventCompanion;

/**
 * An event as the events backend takes it: its fields as JSON, null ones left out, written with its
 * "type" by the companion's serializer. The last argument of the long constructors marks the
 * arguments the caller left at their defaults (all null here).
 */
public abstract class BackendEvent {
    public static final BackendEventCompanion Companion = new BackendEventCompanion();
    /**
     * Each constructor fills one of these two fields and derives the other by reparsing its text.
     * json is a mutable org.json object, so later changes to it do not reach properties.
     */
    public final JSONObject json;
    public final JsonObject properties;

    BackendEvent(JsonObject properties) {
        this.properties = properties;
        try {
            // Copies the JsonObject by its JSON text; text that org.json cannot parse becomes
            // IllegalArgumentException.
            this.json = new JSONObject(properties.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    BackendEvent(String names, Object... values) {
        this.json = new JSONObject();
        // Keys pair with values by position, keys[i] taking values[i], so the name list and the
        // argument order must agree. A longer name list throws ArrayIndexOutOfBoundsException, and
        // extra values are ignored.
        String[] keys = names.split(",");
        try {
            for (int i = 0; i < keys.length; i++) {
                Object value = values[i];
                // putOpt skips nulls, so an Ad with only id and timestamp set gives
                // {"id":…,"timestamp_ms":…}. A nested BackendEvent goes in as its own JSONObject
                // and so appears as a child object.
                this.json.putOpt(keys[i], value instanceof BackendEvent ? ((BackendEvent) value).json : value);
            }
        } catch (JSONException e) {
            // org.json rejects non-finite numbers, so a NaN revenue, for instance, surfaces as
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
        // Derived last, from the finished JSONObject text, so it holds exactly the keys that
        // survived the null filter.
        this.properties = (JsonObject) Json.Default.parseToJsonElement(this.json.toString());
    }

    public static final class Ad extends BackendEvent {
        public Ad(JsonObject properties) {
            super(properties);
        }

        public Ad(Object id, Object version, Object mediator, Object timestamp, Object networkName, Object placement, Object adUnitId, Object adFormat, Object impressionId, Object adInstanceId, Object appUserId, Object sessionId, Object adType, Object revenueMicros, Object currency, Object precision, Object errorCode, Object completed, Object rewardType, Object rewardCurrencyCode, Object rewardAmount, Object rewardEntitlementId, Object errorDetail, int defaults) {
            // Some keys differ from the argument names: mediator becomes mediator_name, sessionId
            // app_session_id, adType type and errorCode mediator_error_code.
            super("id,version,mediator_name,timestamp_ms,network_name,placement,ad_unit_id,ad_format,impression_id,ad_instance_id,app_user_id,app_session_id,type,revenue_micros,currency,precision,mediator_error_code,completed,reward_type,reward_currency_code,reward_amount,reward_entitlement_id,error_detail",
                    id, version, mediator, timestamp, networkName, placement, adUnitId, adFormat, impressionId, adInstanceId, appUserId, sessionId, adType, revenueMicros, currency, precision, errorCode, completed, rewardType, rewardCurrencyCode, rewardAmount, rewardEntitlementId, errorDetail);
        }
    }

    public static final class CustomPaywall extends BackendEvent {
        public CustomPaywall(JsonObject properties) {
            super(properties);
        }

        public CustomPaywall(String id, String appUserId, String sessionId, long timestamp, Object paywallId, Object offeringId, CustomPaywallPresentedOfferingContextData context) {
            // timestamp is a primitive long, so timestamp_ms is always present; a non-null context
            // is nested under presented_offering_context.
            super("id,app_user_id,app_session_id,timestamp_ms,paywall_id,offering_id,presented_offering_context", id, appUserId, sessionId, timestamp, paywallId, offeringId, context);
        }
    }

    public static final class CustomPaywallPresentedOfferingContextData extends BackendEvent {
        /**
         * Has no JsonObject constructor, so it is built only from these six values.
         */
        public CustomPaywallPresentedOfferingContextData(Object placementIdentifier, Object targetingRuleId, Object experimentId, Object targetingRevision, Object experimentVariantId, Object experimentGroup) {
            super("placement_identifier,targeting_rule_id,experiment_id,targeting_revision,experiment_variant_id,experiment_group", placementIdentifier, targetingRuleId, experimentId, targetingRevision, experimentVariantId, experimentGroup);
        }
    }

    public static final class Workflows extends BackendEvent {
        public Workflows(JsonObject properties) {
            super(properties);
        }

        /**
         * The Properties event lands under the properties key, and timestamp_ms is always set
         * because timestamp is a long.
         */
        public Workflows(String id, String type, long timestamp, String appUserId, Properties properties) {
            super("id,type,timestamp_ms,app_user_id,properties", id, type, timestamp, appUserId, properties);
        }

        public static final class Properties extends BackendEvent {
            public Properties(Object workflowId, Object stepId, Object stepType, Object triggerName, Object actionName, Object destinationStepId, Object offeringId, Object placement, Object experimentId, Object experimentVariant, Object locale, Object sessionId, int defaults) {
                // All twelve values are Object, and each is dropped from the nested object when
                // null.
                super("workflow_id,step_id,step_type,trigger_name,action_name,destination_step_id,offering_id,placement,experiment_id,experiment_variant,locale,session_id", workflowId, stepId, stepType, triggerName, actionName, destinationStepId, offeringId, placement, experimentId, experimentVariant, locale, sessionId);
            }
        }
    }

    public static final class Paywalls extends BackendEvent {
        public Paywalls(JsonObject properties) {
            super(properties);
        }

        public Paywalls(Object id, Object type, Object appUserId, Object sessionId, Object offeringId, Object paywallId, Object paywallRevision, Object timestamp, Object displayMode, Object darkMode, Object localeIdentifier, Object workflowId, Object presentedOfferingContext, Object exitOfferType, Object exitOfferingId, Object packageId, Object productId, Object errorCode, Object errorMessage, Object componentType, Object componentName, Object componentValue, Object componentUrl, Object originIndex, Object destinationIndex, Object originContextName, Object destinationContextName, Object defaultIndex, Object originPackageIdentifier, Object destinationPackageIdentifier, Object defaultPackageIdentifier, Object originProductIdentifier, Object destinationProductIdentifier, Object defaultProductIdentifier, Object currentPackageIdentifier, Object resultingPackageIdentifier, Object currentProductIdentifier, Object resultingProductIdentifier) {
            // Here the session goes under session_id rather than app_session_id, and
            // localeIdentifier goes under locale.
            super("id,type,app_user_id,session_id,offering_id,paywall_id,paywall_revision,timestamp_ms,display_mode,dark_mode,locale,workflow_id,presented_offering_context,exit_offer_type,exit_offering_id,package_id,product_id,error_code,error_message,component_type,component_name,component_value,component_url,origin_index,destination_index,origin_context_name,destination_context_name,default_index,origin_package_identifier,destination_package_identifier,default_package_identifier,origin_product_identifier,destination_product_identifier,default_product_identifier,current_package_identifier,resulting_package_identifier,current_product_identifier,resulting_product_identifier",
                    id, type, appUserId, sessionId, offeringId, paywallId, paywallRevision, timestamp, displayMode, darkMode, localeIdentifier, workflowId, presentedOfferingContext, exitOfferType, exitOfferingId, packageId, productId, errorCode, errorMessage, componentType, componentName, componentValue, componentUrl, originIndex, destinationIndex, originContextName, destinationContextName, defaultIndex, originPackageIdentifier, destinationPackageIdentifier, defaultPackageIdentifier, originProductIdentifier, destinationProductIdentifier, defaultProductIdentifier, currentPackageIdentifier, resultingPackageIdentifier, currentProductIdentifier, resultingProductIdentifier);
        }
    }

    public static final class Checkpoint extends BackendEvent {
        public static final CheckpointEventCompanion Companion = new CheckpointEventCompanion();

        /**
         * Checkpoint events have only this constructor, so their content is whatever object is
         * passed in.
         */
        public Checkpoint(JsonObject properties) {
            super(properties);
        }
    }

    public static final class CustomerCenter extends BackendEvent {
        public static final CustomerCenterEventCompanion Companion = new CustomerCenterEventCompanion();

        /**
         * Customer center events are likewise built only from a given JsonObject.
         */
        public CustomerCenter(JsonObject properties) {
            super(properties);
        }
    }
}
