package unnamed;

import com.android.billingclient.api.BillingClient;

import kotlin.jvm.functions.Function1;

/**
 * The Google Play billing: f remembers posted tokens; C runs a store request (acknowledge or
 * consume) with the client.
 */
public final class rq extends BillingAbstract {
    public final ReceiptParser f;
    public final BillingClient client;

    public rq(ReceiptParser deviceCache, BillingClient client) {
        this.f = deviceCache;
        this.client = client;
    }

    public final void C(BackgroundStateProvider params, Function1 request) {
        request.invoke(this.client);
    }
}
