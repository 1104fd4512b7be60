/*
 * Builds the JSON object naming the offering, paywall, workflow and placement a paywall event came
 * from.
 */
package com.revenuecat.purchases.common.events;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SubscriptionInfo;

/**
 * The presented-offering context a paywall event reports.
 */
public final class PresentedOfferingContextJson {
    public static Object create(SubscriptionInfo offering, String paywallId, String workflowId, String placement) {
        try {
            // A null offering or a null id leaves its key out, because put with a null value and
            // putOpt both skip it.
            return new JSONObject().put("offering_identifier", offering != null ? offering.offeringIdentifier : null)
                    .putOpt("paywall_id", paywallId).putOpt("workflow_id", workflowId).putOpt("placement_identifier", placement);
        } catch (JSONException e) {
            // The checked JSONException is rethrown as IllegalArgumentException, so callers need
            // no checked handling.
            throw new IllegalArgumentException(e);
        }
    }
}
