// Stands in for Google Play Billing's PurchasesUpdatedListener: hears the purchases a sheet made.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
