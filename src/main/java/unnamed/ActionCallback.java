package unnamed;

/**
 * Learns how a log-out ended: null when it succeeded, else the error.
 */
public interface ActionCallback {
    void onCompleted(PurchasesError error);
}
