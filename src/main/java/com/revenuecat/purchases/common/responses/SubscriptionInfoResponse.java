package com.revenuecat.purchases.common.responses;

import unnamed.SubscriptionInfoResponseCompanion;

/**
 * A subscription as the backend describes it (ownership and period types among its fields).
 */
public final class SubscriptionInfoResponse {
    public static final SubscriptionInfoResponseCompanion Companion = new SubscriptionInfoResponseCompanion();
}
