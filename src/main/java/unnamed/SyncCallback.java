package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 5: one reposted transaction succeeded; its result joins the others and is reported once
 * all have answered. Made for a purchase sync (kind 0), the fetched customer info is the sync's
 * result: the store stand-in holds no purchase to post first.
 */
public final class SyncCallback implements Function1 {
    public final int kind;
    public final ConcurrentLinkedQueue receiptResponses;
    public final PurchaseReceiptProcessor processor;
    public final ArrayList transactions;
    public final Function1 onSuccess;
    public final Function1 onError;

    public SyncCallback(ConcurrentLinkedQueue receiptResponses, PurchaseReceiptProcessor processor, ArrayList transactions, Function1 onSuccess, Function1 onError, int kind) {
        this.kind = kind;
        this.receiptResponses = receiptResponses;
        this.processor = processor;
        this.transactions = transactions;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    public SyncCallback(SyncManager syncManager, String appUserId, boolean isRestore, boolean appInBackground, Function1 onSuccess, Function1 onError) {
        this(null, null, null, onSuccess, onError, 0);
    }

    @Override
    public final Object invoke(Object customerInfo) {
        if (this.kind == 0) {
            return this.onSuccess.invoke(customerInfo);
        }
        this.receiptResponses.add(new SuccessResult(customerInfo));
        PurchaseReceiptProcessor.dispatchResult(this.transactions, this.receiptResponses, this.onSuccess, this.onError);
        return Unit.INSTANCE;
    }
}
