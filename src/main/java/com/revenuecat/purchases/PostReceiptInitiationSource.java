package com.revenuecat.purchases;

/**
 * What started a receipt post.
 */
public enum PostReceiptInitiationSource {
    RESTORE,
    PURCHASE,
    UNSYNCED_ACTIVE_PURCHASES
}
