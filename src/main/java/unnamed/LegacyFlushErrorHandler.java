package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Handles a failed legacy flush (kind 2): the events are dropped only when the backend says they need not be sent again.
 */
public final class LegacyFlushErrorHandler implements Function2 {
    public final com.revenuecat.purchases.common.events.EventsManager manager;
    public final EventFileStore store;
    public final List events;
    public final int kind;

    public LegacyFlushErrorHandler(com.revenuecat.purchases.common.events.EventsManager manager, EventFileStore store, List events, int kind) {
        this.manager = manager;
        this.store = store;
        this.events = events;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error, Object drop) {
        LogUtils.logError((PurchasesError) error);
        if (((Boolean) drop).booleanValue()) {
            com.revenuecat.purchases.common.events.EventsManager.enqueue(this.manager, new ActionTask(11, this.store, this.events));
        }
        return Unit.INSTANCE;
    }
}
