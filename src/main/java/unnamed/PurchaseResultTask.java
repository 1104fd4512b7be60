/*
 * A Function1 that takes the mapped customer info, builds the purchase result that JavaScript
 * receives, and passes it to the holder's onReceived.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1: a completed purchase, resolved with its transaction and the mapped customer info.
 */
public final class PurchaseResultTask implements Function1 {
    public final int kind;
    public final PurchaseCallbackHolder holder;
    public final ProductInfo transaction;

    public PurchaseResultTask(int kind, PurchaseCallbackHolder holder, ProductInfo transaction) {
        this.kind = kind;
        this.holder = holder;
        this.transaction = transaction;
    }

    @Override
    public final Object invoke(Object customerInfo) {
        LinkedHashMap transactionMap = new LinkedHashMap();
        // Only the first product id is sent, so the transaction must hold at least one.
        transactionMap.put("productIdentifier", this.transaction.productIds.get(0));
        transactionMap.put("purchaseDateMillis", this.transaction.purchaseTime);
        transactionMap.put("transactionIdentifier", this.transaction.purchaseToken);
        // The resolved shape is {productIdentifier, transaction: {productIdentifier,
        // purchaseDateMillis, transactionIdentifier}, customerInfo}.
        LinkedHashMap result = new LinkedHashMap();
        result.put("productIdentifier", this.transaction.productIds.get(0));
        result.put("transaction", transactionMap);
        // customerInfo must already be a Map, as PurchasesCustomerInfoMapper produces; any other
        // type makes the cast throw.
        result.put("customerInfo", (Map) customerInfo);
        this.holder.onReceived(result);
        return Unit.INSTANCE;
    }
}
