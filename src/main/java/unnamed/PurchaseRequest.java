package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A purchase the app asked for: the product, and where its failure goes.
 */
public final class PurchaseRequest {
    public final String productId;
    public final Function1 onError;

    public PurchaseRequest(String productId, Function1 onError) {
        this.productId = productId;
        this.onError = onError;
    }
}
