package unnamed;

import com.android.billingclient.api.BillingClient;

import kotlin.jvm.functions.Function1;

/**
 * The Google Play billing: deviceCache remembers posted tokens; executeRequest runs a store request
 * (acknowledge or consume) with the client.
 */
public final class BillingWrapper extends BillingAbstract {
    public final ReceiptParser deviceCache;
    public final BillingClient client;

    public BillingWrapper(ReceiptParser deviceCache, BillingClient client) {
        this.deviceCache = deviceCache;
        this.client = client;
    }

    public final void executeRequest(BackgroundStateProvider params, Function1 request) {
        request.invoke(this.client);
    }
}
