package unnamed;

import com.android.billingclient.api.BillingClient;

import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Asks the store for products of one type: the products found go to resultCallback by id, a
 * failure to errorCallback.
 */
public final class BillingController {
    public final BillingClient client;
    public final Object billingHolder;
    public final Function1 errorCallback;
    public final Function1 resultCallback;

    public BillingController(BillingClient client, BillingHolder billingHolder, Function1 errorCallback, Function1 resultCallback) {
        this.client = client;
        this.billingHolder = billingHolder;
        this.errorCallback = errorCallback;
        this.resultCallback = resultCallback;
    }

    // The store must be connected; callback gets each found product id with its type.
    public final void fetchProducts(Continuation continuation, String type, Set ids, ProductCallback callback) throws StoreException {
        if (this.client == null) {
            throw new StoreException("Store connection unavailable", new IllegalStateException("not connected"));
        }
        LinkedHashMap found = new LinkedHashMap();
        for (String id : this.client.queryProductDetails(type, (Set<String>) ids)) {
            found.put(id, type);
        }
        callback.invoke(found);
    }
}
