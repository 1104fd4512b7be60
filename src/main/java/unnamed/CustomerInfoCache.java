package unnamed;

import com.revenuecat.purchases.PostReceiptInitiationSource;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each user's latest customer info. Finishes a transaction whose receipt was taken: only when the
 * SDK finishes transactions itself is its token recorded as done.
 */
public final class CustomerInfoCache {
    public final ReceiptParser deviceCache;
    public final Map<String, StoreTransactionBuilder> customerInfos = new ConcurrentHashMap<>();

    public CustomerInfoCache(ReceiptParser deviceCache) {
        this.deviceCache = deviceCache;
    }

    public final StoreTransactionBuilder cachedFor(String appUserId) {
        return this.customerInfos.get(appUserId);
    }

    public final void save(boolean finishTransactions, ProductInfo transaction, boolean shouldConsume, PostReceiptInitiationSource source) {
        if (finishTransactions) {
            this.deviceCache.markSynced(transaction.purchaseToken, transaction.isAutoRenewing);
        }
    }
}
