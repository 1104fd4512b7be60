package com.revenuecat.purchases;

/**
 * The store a purchase was made in.
 */
public enum Store {
    PLAY_STORE, APP_STORE, STRIPE, MAC_APP_STORE, PROMOTIONAL, AMAZON, RC_BILLING, EXTERNAL, PADDLE, TEST_STORE, GALAXY, UNKNOWN_STORE
}
