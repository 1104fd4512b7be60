/*
 * Receives a failed repost and adds its error, wrapped as an ErrorResult, to the queue that
 * SyncCallback kind 5 also fills with successes. It then calls
 * PurchaseReceiptProcessor.dispatchResult with the batch's transactions and both final callbacks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One reposted transaction failed; its error joins the other results and is reported once all
 * have answered.
 */
public final class SyncErrorCallback implements Function3 {
    /**
     * A concurrent queue, so callbacks of the same batch can add results without locking.
     */
    public final ConcurrentLinkedQueue receiptResponses;
    public final PurchaseReceiptProcessor processor;
    public final ArrayList transactions;
    public final Function1 onSuccess;
    public final Function1 onError;

    public SyncErrorCallback(ConcurrentLinkedQueue receiptResponses, PurchaseReceiptProcessor processor, ArrayList transactions, Function1 onSuccess, Function1 onError) {
        this.receiptResponses = receiptResponses;
        this.processor = processor;
        this.transactions = transactions;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object error, Object decision, Object body) {
        this.receiptResponses.add(new ErrorResult((PurchasesError) error));
        PurchaseReceiptProcessor.dispatchResult(this.transactions, this.receiptResponses, this.onSuccess, this.onError);
        return Unit.INSTANCE;
    }
}
