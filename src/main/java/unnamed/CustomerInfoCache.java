package unnamed;

import com.revenuecat.purchases.PostReceiptInitiationSource;

/**
 * Finishes a transaction whose receipt was taken: only when the SDK finishes transactions itself
 * is its token recorded as done.
 */
public final class CustomerInfoCache {
    public final ReceiptParser deviceCache;

    public CustomerInfoCache(ReceiptParser deviceCache) {
        this.deviceCache = deviceCache;
    }

    public final void save(boolean finishTransactions, ProductInfo transaction, boolean shouldConsume, PostReceiptInitiationSource source) {
        if (finishTransactions) {
            this.deviceCache.markSynced(transaction.purchaseToken, transaction.isAutoRenewing);
        }
    }
}
