package unnamed;

/**
 * Caches the customer info the backend or the offline calculation gave for the current user.
 */
public final class IdentityManager {
    public final UserSession session;
    public final CustomerInfoCache cache;

    public IdentityManager(UserSession session, CustomerInfoCache cache) {
        this.session = session;
        this.cache = cache;
    }

    public final void update(StoreTransactionBuilder customerInfo) {
        this.cache.customerInfos.put(this.session.getAppUserId(), customerInfo);
    }
}
