/*
 * Forwards one kind of paywall callback to a PaywallBridge as a named event with a two-entry
 * argument map. The callbackType chosen at construction fixes both the argument type invoke
 * expects and which bridge event is emitted. Each map also carries the handlerId given at
 * construction.
 */
package unnamed;

import com.dornetia.sdk.paywall.presentation.PaywallInfo;
import com.dornetia.sdk.paywall.presentation.internal.state.PaywallSkippedReason;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class PaywallEventSender implements Function1 {
    // Selects which callback this function forwards: 0 present, 1 error, otherwise skip.
    public final int callbackType;
    public final String handlerId;
    /**
     * Bridge whose emitEvent receives each event; its presentEvent, errorEvent and skipEvent
     * fields name the event being sent.
     */
    public final PaywallBridge dispatcher;

    public PaywallEventSender(String handlerId, PaywallBridge analyticsTracker, int callbackType) {
        this.callbackType = callbackType;
        this.handlerId = handlerId;
        this.dispatcher = analyticsTracker;
    }

    @Override
    public final Object invoke(Object argument) {
        int callbackType = this.callbackType;
        PaywallBridge analyticsTracker = this.dispatcher;
        String handlerId = this.handlerId;

        // The runtime type of argument must match callbackType, or the cast throws ClassCastException.
        switch (callbackType) {
            case 0: {
                Pair[] pairs = new Pair[2];
                PaywallInfo info = (PaywallInfo) argument;
                // getClass() here only forces a NullPointerException on a null argument before
                // conversion.
                info.getClass();
                LinkedHashMap paywallInfoJson = PaywallInfoConverter.toMap(info);
                pairs[0] = new Pair<>("paywallInfoJson", paywallInfoJson);
                pairs[1] = new Pair<>("handlerId", handlerId);
                // mapOf keeps pair order, so paywallInfoJson comes before handlerId in the emitted
                // map.
                Map arguments = MapsKt.mapOf(pairs);
                analyticsTracker.emitEvent(analyticsTracker.presentEvent, arguments);
                // Returns Unit because Function1 must produce an Object, and the event itself is
                // the only output.
                return Unit.INSTANCE;
            }
            case 1: {
                Pair[] pairs = new Pair[2];
                Throwable error = (Throwable) argument;
                error.getClass();
                // getLocalizedMessage may return null, in which case errorString is mapped to
                // null.
                String errorString = error.getLocalizedMessage();
                pairs[0] = new Pair<>("errorString", errorString);
                pairs[1] = new Pair<>("handlerId", handlerId);
                Map arguments = MapsKt.mapOf(pairs);
                analyticsTracker.emitEvent(analyticsTracker.errorEvent, arguments);
                return Unit.INSTANCE;
            }
            // Any callbackType other than 0 or 1 lands here, so argument must be a
            // PaywallSkippedReason.
            default: {
                Pair[] pairs = new Pair[2];
                PaywallSkippedReason paywallSkippedReason = (PaywallSkippedReason) argument;
                paywallSkippedReason.getClass();
                // The skipped reason is converted to a map and nested under the skippedReason key,
                // not flattened into the arguments.
                LinkedHashMap serializedData = PaywallSkippedReasonMapper.toMap(paywallSkippedReason);
                pairs[0] = new Pair<>("skippedReason", serializedData);
                pairs[1] = new Pair<>("handlerId", handlerId);
                Map arguments = MapsKt.mapOf(pairs);
                analyticsTracker.emitEvent(analyticsTracker.skipEvent, arguments);
                return Unit.INSTANCE;
            }
        }
    }
}
