package unnamed;

/**
 * The offline entitlements manager's listener holder: errorListener is told when computing offline customer
 * info fails.
 */
public final class OfflineEntitlementsManager {
    public OfflineCustomerInfoErrorListener errorListener;
}
