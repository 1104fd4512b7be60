/*
 * A Function1 that receives the unsynced subscriber attributes and posts the receipt with them and
 * its stored purchase details. The backend answers through one of two callbacks. On success, the
 * token's transaction metadata is cleared before onSuccess gets the customer info. onError goes to
 * the backend unwrapped, so on failure the metadata stays stored.
 */
package unnamed;

import com.revenuecat.purchases.PostReceiptInitiationSource;
import com.revenuecat.purchases.common.ReceiptInfo;
import com.revenuecat.purchases.common.caching.WorkflowMetadata;
import com.revenuecat.purchases.paywalls.events.PaywallPostReceiptData;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Posts one receipt to the backend with the user's unsynced subscriber attributes, which it is
 * invoked with. Once the backend has taken it, the token's stored metadata is no longer needed.
 */
public final class PostReceiptTask implements Function1 {
    public final PurchaseReceiptProcessor processor;
    public final String purchaseToken;
    public final String appUserID;
    public final boolean isRestore;
    public final ReceiptInfo receiptInfo;
    public final PostReceiptInitiationSource initiationSource;
    public final PaywallPostReceiptData paywallPostReceiptData;
    public final WorkflowMetadata workflowMetadata;
    public final PlatformInfo platformInfo;
    public final Function1 onSuccess;
    /**
     * Takes three arguments and is passed through unchanged as the backend's error callback.
     */
    public final Function3 onError;

    public PostReceiptTask(PurchaseReceiptProcessor processor, String purchaseToken, String appUserID, boolean isRestore, ReceiptInfo receiptInfo, PostReceiptInitiationSource initiationSource, PaywallPostReceiptData paywallPostReceiptData, WorkflowMetadata workflowMetadata, PlatformInfo platformInfo, boolean consumeAllTransactions, Function1 onSuccess, Function3 onError) {
        this.processor = processor;
        this.purchaseToken = purchaseToken;
        this.appUserID = appUserID;
        this.isRestore = isRestore;
        this.receiptInfo = receiptInfo;
        this.initiationSource = initiationSource;
        this.paywallPostReceiptData = paywallPostReceiptData;
        this.workflowMetadata = workflowMetadata;
        this.platformInfo = platformInfo;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object attributes) {
        // The attributes are cast to Map, so the invoker must pass a map.
        this.processor.backend.postReceipt(this.purchaseToken, this.appUserID, this.isRestore, this.receiptInfo, this.initiationSource, this.paywallPostReceiptData, this.workflowMetadata, this.platformInfo, (Map) attributes, customerInfo -> {
            // The metadata is cleared first, so it is already gone when onSuccess runs.
            this.processor.transactionMetadataStore.clearMetadata(this.purchaseToken);
            return this.onSuccess.invoke(customerInfo);
        }, this.onError);
        return Unit.INSTANCE;
    }
}
