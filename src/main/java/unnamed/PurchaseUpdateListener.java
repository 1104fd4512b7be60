package unnamed;

import java.util.List;

/**
 * Told of purchases the store reports.
 */
public interface PurchaseUpdateListener {
    void onPurchasesUpdated(List purchases);
}
