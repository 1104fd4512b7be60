package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 5: one reposted transaction succeeded; its result joins the others and is reported once
 * all have answered. Kind 0, made for a purchase sync with the customer info it fetched: the
 * unsynced purchases are reposted (as restores where the flag says), and the sync answers with
 * the customer info the reposts gave, or the fetched one when there is none to repost; the answer
 * is cached for the current user.
 */
public final class SyncCallback implements Function1 {
    public final int kind;
    public final ConcurrentLinkedQueue receiptResponses;
    public final PurchaseReceiptProcessor processor;
    public final ArrayList transactions;
    public final Function1 onSuccess;
    public final Function1 onError;
    public String appUserId;
    public boolean isRestore;

    public SyncCallback(ConcurrentLinkedQueue receiptResponses, PurchaseReceiptProcessor processor, ArrayList transactions, Function1 onSuccess, Function1 onError, int kind) {
        this.kind = kind;
        this.receiptResponses = receiptResponses;
        this.processor = processor;
        this.transactions = transactions;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    public SyncCallback(SyncManager syncManager, String appUserId, boolean isRestore, boolean appInBackground, Function1 onSuccess, Function1 onError) {
        this(null, syncManager.receipts, null, onSuccess, onError, 0);
        this.appUserId = appUserId;
        this.isRestore = isRestore;
    }

    @Override
    public final Object invoke(Object customerInfo) {
        if (this.kind == 0) {
            Function1 answer = info -> {
                this.processor.identityManager.update((StoreTransactionBuilder) info);
                return this.onSuccess.invoke(info);
            };
            this.processor.syncUnsyncedTransactions(this.appUserId, this.isRestore, this.processor.receiptParser.getSyncedTokens(), () -> answer.invoke(customerInfo), answer, this.onError);
            return Unit.INSTANCE;
        }
        this.receiptResponses.add(new SuccessResult(customerInfo));
        PurchaseReceiptProcessor.dispatchResult(this.transactions, this.receiptResponses, this.onSuccess, this.onError);
        return Unit.INSTANCE;
    }
}
