/*
 * Handles the backend's customer info once a receipt has been posted. The token path records the
 * sync with the consume flag before updating identity. The transaction path saves the transaction
 * through the customer info cache before updating identity. Both paths then call the completion,
 * if one was given.
 */
package unnamed;

import com.revenuecat.purchases.PostReceiptInitiationSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A receipt the backend took: kind 7 (a token) marks the token synced and reports the customer
 * info; kind 8 (a transaction) finishes the transaction and reports it with the customer info.
 */
public final class PostReceiptCallback implements Function1 {
    /**
     * Only 7 selects the token path; any other value takes the transaction path.
     */
    public final int kind;
    public final PurchaseReceiptProcessor processor;
    public final Object transaction;
    public final Object detail;
    /**
     * A Function1 on the token path and a Function2 on the transaction path; it may be null.
     */
    public final Object completion;

    public PostReceiptCallback(PurchaseReceiptProcessor processor, String purchaseToken, Boolean consumeAllTransactions, Function1 completion, int kind) {
        // The token overload stores the token and the consume flag, so it needs kind 7. Otherwise
        // invoke casts the String to ProductInfo and fails.
        this(kind, processor, purchaseToken, consumeAllTransactions, completion);
    }

    public PostReceiptCallback(PurchaseReceiptProcessor processor, ProductInfo transaction, PostReceiptInitiationSource initiationSource, Function2 completion, int kind) {
        // The transaction overload stores the initiation source as detail, which invoke casts back
        // on the non-7 path.
        this(kind, processor, transaction, initiationSource, completion);
    }

    private PostReceiptCallback(int kind, PurchaseReceiptProcessor processor, Object transaction, Object detail, Object completion) {
        this.kind = kind;
        this.processor = processor;
        this.transaction = transaction;
        this.detail = detail;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object result) {
        StoreTransactionBuilder customerInfo = (StoreTransactionBuilder) result;
        PurchaseReceiptProcessor processor = this.processor;
        if (this.kind == 7) {
            String token = (String) this.transaction;
            processor.receiptParser.markSynced(token, (Boolean) this.detail);
            processor.identityManager.update(customerInfo);
            if (this.completion != null) {
                ((Function1) this.completion).invoke(customerInfo);
            }
        } else {
            ProductInfo transaction = (ProductInfo) this.transaction;
            // Passes the configuration's finishTransactions flag and the stored initiation source
            // along with the transaction.
            processor.customerInfoCache.save(processor.configuration.finishTransactions, transaction, true, (PostReceiptInitiationSource) this.detail);
            processor.identityManager.update(customerInfo);
            if (this.completion != null) {
                ((Function2) this.completion).invoke(transaction, customerInfo);
            }
        }
        return Unit.INSTANCE;
    }
}
