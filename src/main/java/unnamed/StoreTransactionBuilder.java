package unnamed;

/**
 * A user's customer info as the purchases SDK reports it: who they are and their entitlements.
 */
public final class StoreTransactionBuilder {
    public final String originalAppUserId;
    public final EntryMapState entitlements;

    public StoreTransactionBuilder(String originalAppUserId, EntryMapState entitlements) {
        this.originalAppUserId = originalAppUserId;
        this.entitlements = entitlements;
    }
}
