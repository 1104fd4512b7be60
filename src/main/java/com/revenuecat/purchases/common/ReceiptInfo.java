/*
 * Holds one purchase's receipt details in final fields, and makes copies that differ only in the
 * offering context.
 */
package com.revenuecat.purchases.common;

import java.util.List;

import unnamed.SubscriptionInfo;
import unnamed.SubscriptionPeriod;

/**
 * What a receipt post tells the backend about a purchase: a are the product ids, b the purchase
 * time, c the offering it was presented in.
 */
public final class ReceiptInfo {
    public final List a;
    public final Long b;
    public final SubscriptionInfo c;
    public final Double price;
    public final String formattedPrice;
    public final String currency;
    public final SubscriptionPeriod period;
    public final List pricingPhases;
    /**
     * Typed Object, so any value fits here. LocalTransactionMetadata writes it as is and reads it
     * back through getString.
     */
    public final Object replacementMode;
    public final List platformProductIds;
    public final boolean sdkOriginated;
    public final String storeUserID;
    public final String marketplace;

    /**
     * Stores each argument unchanged and checks none, so any reference field, such as price or
     * period, may be null.
     */
    public ReceiptInfo(List productIDs, Long purchaseTime, SubscriptionInfo presentedOfferingContext, Double price, String formattedPrice, String currency, SubscriptionPeriod period, List pricingPhases, Object replacementMode, List platformProductIds, boolean sdkOriginated, String storeUserID, String marketplace) {
        this.a = productIDs;
        this.b = purchaseTime;
        this.c = presentedOfferingContext;
        this.price = price;
        this.formattedPrice = formattedPrice;
        this.currency = currency;
        this.period = period;
        this.pricingPhases = pricingPhases;
        this.replacementMode = replacementMode;
        this.platformProductIds = platformProductIds;
        this.sdkOriginated = sdkOriginated;
        this.storeUserID = storeUserID;
        this.marketplace = marketplace;
    }

    /**
     * A copy presented in the given offering.
     */
    public static ReceiptInfo a(ReceiptInfo info, SubscriptionInfo presentedOfferingContext) {
        // Passes on the source's own list references, so the copy and the original share their
        // product id, pricing phase and platform id lists.
        return new ReceiptInfo(info.a, info.b, presentedOfferingContext, info.price, info.formattedPrice, info.currency, info.period, info.pricingPhases, info.replacementMode, info.platformProductIds, info.sdkOriginated, info.storeUserID, info.marketplace);
    }
}
