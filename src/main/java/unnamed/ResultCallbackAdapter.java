/*
 * A callback that forwards each result it receives to the listener together with the product id
 * fixed at construction; purchases and kind are stored, but invoke reads neither.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a lookup's result to the listener with the product id it was for (kind 20).
 */
public final class ResultCallbackAdapter implements Function1 {
    public final com.revenuecat.purchases.PurchasesOrchestrator purchases;
    public final ResultListener listener;
    public final String productId;
    public final int kind;

    public ResultCallbackAdapter(com.revenuecat.purchases.PurchasesOrchestrator purchases, ResultListener listener, String productId, int kind) {
        this.purchases = purchases;
        this.listener = listener;
        this.productId = productId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        // The listener is called on whatever thread invokes this adapter.
        this.listener.onResult(this.productId, result);
        return Unit.INSTANCE;
    }
}
