package unnamed;

import com.revenuecat.purchases.paywalls.events.PaywallStoredEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Collects the events read from a store into ref (kind 1: paywall events of the older format).
 */
public final class StoredEventsCollector implements Function1 {
    public final int kind;
    public final Ref.ObjectRef ref;

    public StoredEventsCollector(int kind, Ref.ObjectRef ref) {
        this.kind = kind;
        this.ref = ref;
    }

    @Override
    public final Object invoke(Object lines) {
        ArrayList events = new ArrayList();
        for (Object line : (List) lines) {
            events.add(PaywallStoredEvent.fromJson((String) line));
        }
        this.ref.element = events;
        return Unit.INSTANCE;
    }
}
