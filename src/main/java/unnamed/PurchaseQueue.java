package unnamed;

import java.util.concurrent.Executor;

/**
 * The subscriber attributes manager: a receipt post runs on its executor and takes the user's
 * unsynced attributes from its source.
 */
public final class PurchaseQueue {
    public final Executor executor;
    public final FeatureSource source;

    public PurchaseQueue(Executor executor, FeatureSource source) {
        this.executor = executor;
        this.source = source;
    }
}
