/*
 * Packs many small deferred actions into one Function0: the constructor stores an integer kind and
 * two operands, and invoke switches on kind, casts the operands and runs the matching action. The
 * actions cover purchase, log-out and presentation callbacks; event tracking and flushing for
 * paywall, ad, custom paywall and workflow events; kotlinx serialization enum descriptors and JSON
 * name maps; record field bindings; mount item dispatch; and a run-once guard. Kind 12 flushes the
 * event store and may enqueue a kind 14 task that posts legacy paywall events. Kind 13 turns a
 * tracked event into a stored backend event and may start a priority flush. Operands whose runtime
 * types do not match the chosen kind's casts make invoke throw ClassCastException.
 */
package unnamed;

import com.facebook.react.fabric.mounting.mountitems.MountItem;
import com.revenuecat.purchases.common.events.BackendEvent;
import com.revenuecat.purchases.common.events.BackendStoredEvent;
import com.revenuecat.purchases.common.events.EventsRequest;
import com.revenuecat.purchases.common.workflows.events.WorkflowEvent;
import com.revenuecat.purchases.paywalls.events.ExitOfferType;
import com.revenuecat.purchases.paywalls.events.PaywallComponentInteractionData;
import com.revenuecat.purchases.paywalls.events.PaywallEvent;
import com.revenuecat.purchases.paywalls.events.PaywallEventType;
import com.revenuecat.purchases.paywalls.events.PaywallStoredEvent;
import com.dornetia.sdk.customercenter.CustomerCenterManager;
import com.dornetia.sdk.paywall.view.webview.messaging.PaywallMessageHandler;

import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.records.Required;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

/**
 * Each instance is one deferred action whose behavior is fixed by kind at construction. The fields
 * are final, so calling invoke again repeats the action, except where an operand guards against
 * that, as the flag of kind 16 does.
 */
public final class ActionTask implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 through 28 each pick an action. Any other value,
     * negative ones included, falls to the default branch, which treats the operands as a purchase
     * flow and a failure outcome.
     */
    public final int kind;
    /**
     * Meaning depends on kind. For example, it is the user session for kind 15, the events manager
     * for kinds 12 and 14, and the tracked event for kind 13.
     */
    public final Object first;
    /**
     * Cast according to kind. For example, it is the request priority for kind 12, the events
     * manager for kind 13, the legacy store for kind 14 and the action that runs once for kind 16.
     */
    public final Object second;

    /**
     * Stores the operands without checking them, so a wrong type shows up only later, as a
     * ClassCastException when invoke casts for the chosen kind.
     */
    public ActionTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Logs out the current user, or reports an error when the user is anonymous.
    private final Object logOut() {
        // Kind 15 supplies the session as first and the completion callback as second. On the
        // anonymous path the callback gets a PurchasesError. Otherwise it is handed to the
        // sign-out handler and is not called here.
        UserSession session = (UserSession) this.first;
        Function1 callback = (Function1) this.second;
        // The anonymous check, the read of the app user id and the enqueue all run while holding
        // the session's monitor, so other code that locks the same session waits until the
        // sign-out task is queued.
        synchronized (session) {
            if (session.isAnonymous()) {
                LogIntent category = LogIntent.RC_ERROR;
                // The supplier builds the message text only when invoked. Level-filtered branches
                // invoke it only after the level check passes, so a suppressed message is never
                // formatted.
                LogMessageSupplier message = new LogMessageSupplier(category, 29);
                // The category's ordinal is mapped through byCategory to a severity. Results 2, 6,
                // 12 and 14 log as error with no severity filter, and the rest are filtered by
                // level. A mapped value outside 1 to 14 throws
                // NoWhenBranchMatchedException.
                switch (LogCategoryMappings.byCategory[category.ordinal()]) {
                    case 1: {
                        LogLevel severity = LogLevel.DEBUG;
                        LogHandler sink = LogHandlers.current;
                        // Enum compareTo follows declaration order, so the message is emitted when
                        // the configured LogSettings level is DEBUG or comes earlier in LogLevel.
                        // The tag is the prefix followed by the level name.
                        if (LogSettings.level.compareTo(severity) <= 0) {
                            sink.debug("[Purchases] - " + severity.name(), (String) message.invoke());
                        }
                        break;
                    }
                    case 2:
                        // Error branches skip the level check, always invoke the supplier and pass
                        // null as the second argument.
                        LogHandlers.current.error((String) message.invoke(), null);
                        break;
                    case 3: {
                        LogLevel severity = LogLevel.WARN;
                        LogHandler sink = LogHandlers.current;
                        if (LogSettings.level.compareTo(severity) <= 0) {
                            sink.warn("[Purchases] - " + severity.name(), (String) message.invoke());
                        }
                        break;
                    }
                    case 4: {
                        LogLevel severity = LogLevel.INFO;
                        LogHandler sink = LogHandlers.current;
                        if (LogSettings.level.compareTo(severity) <= 0) {
                            sink.info("[Purchases] - " + severity.name(), (String) message.invoke());
                        }
                        break;
                    }
                    case 5: {
                        LogLevel severity = LogLevel.DEBUG;
                        LogHandler sink = LogHandlers.current;
                        if (LogSettings.level.compareTo(severity) <= 0) {
                            sink.debug("[Purchases] - " + severity.name(), (String) message.invoke());
                        }
                        break;
                    }
                    case 6:
                        LogHandlers.current.error((String) message.invoke(), null);
                        break;
                    case 7: {
                        LogLevel severity = LogLevel.INFO;
                        LogHandler sink = LogHandlers.current;
                        if (LogSettings.level.compareTo(severity) <= 0) {
                            sink.info("[Purchases] - " + severity.name(), (String) message.invoke());
                        }
                        break;
                    }
                    case 8: {
                        LogLevel severity = LogLevel.DEBUG;
                        LogHandler sink = LogHandlers.current;
                        if (LogSettings.level.compareTo(severity) <= 0) {
                            sink.debug("[Purchases] - " + severity.name(), (String) message.invoke());
                        }
                        break;
                    }
                    case 9: {
                        LogLevel severity = LogLevel.DEBUG;
                        LogHandler sink = LogHandlers.current;
                        if (LogSettings.level.compareTo(severity) <= 0) {
                            sink.debug("[Purchases] - " + severity.name(), (String) message.invoke());
                        }
                        break;
                    }
                    case 10: {
                        LogLevel severity = LogLevel.WARN;
                        LogHandler sink = LogHandlers.current;
                        if (LogSettings.level.compareTo(severity) <= 0) {
                            sink.warn("[Purchases] - " + severity.name(), (String) message.invoke());
                        }
                        break;
                    }
                    case 11: {
                        LogLevel severity = LogLevel.WARN;
                        LogHandler sink = LogHandlers.current;
                        if (LogSettings.level.compareTo(severity) <= 0) {
                            sink.warn("[Purchases] - " + severity.name(), (String) message.invoke());
                        }
                        break;
                    }
                    case 12:
                        LogHandlers.current.error((String) message.invoke(), null);
                        break;
                    case 13: {
                        LogLevel severity = LogLevel.WARN;
                        LogHandler sink = LogHandlers.current;
                        if (LogSettings.level.compareTo(severity) <= 0) {
                            sink.warn("[Purchases] - " + severity.name(), (String) message.invoke());
                        }
                        break;
                    }
                    case 14:
                        LogHandlers.current.error((String) message.invoke(), null);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The callback gets the error after the log call, and no backend request is made
                // for an anonymous user.
                callback.invoke(new PurchasesError(ErrorCode.LogOutWithAnonymousUserError, null));
            } else {
                String appUserId = session.getAppUserId();
                BackendApi backend = session.backend;
                // The background flag is read at the moment of log-out and turned into a request
                // priority, so the same log-out can be queued with different priorities depending
                // on app state.
                boolean inBackground = session.state.appInBackground.get();
                RequestPriority priority = RequestPriorityDefaults.forAppState(inBackground);
                // The handler gets the session, the id read under the lock and the caller's
                // callback. The task below is built with the same id, so the request and the
                // handler refer to the same user.
                SignOutHandler handler = new SignOutHandler(session, appUserId, callback, 0);
                // Only enqueues on the backend dispatcher. logOut returns before any sign-out
                // response arrives.
                backend.dispatcher.enqueue(new SignOutTask(backend, handler, priority, null, appUserId));
            }
        }
        // Both paths return Unit so that kind 15 yields the same value as the other side-effect
        // kinds.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // Used only by kind 19 as its loop counter, and it starts at 0 on every call.
        int index = 0;
        switch (kind) {
            case 0:
                // Kind 0 returns a new reference object built from the host context and the weak
                // reference, and runs no side effect.
                return new HostContextReference((HostContext) this.first, (WeakReference) this.second);
            case 1:
                ((ReceiveCallback) this.first).onReceived((StoreTransactionBuilder) this.second);
                return Unit.INSTANCE;
            case 2: {
                // Kind 2 calls the observer's source again and overwrites the observed value, so
                // each run replaces the previous value.
                ValueObserver observer = (ValueObserver) this.first;
                ((ObservedValue) this.second).value = observer.source.invoke();
                return Unit.INSTANCE;
            }
            case 3:
                ((TypeRegistry) this.first).types.remove((Class) this.second);
                return Unit.INSTANCE;
            case 4:
                // Kind 4 delegates to the manager's static session-start helper and returns its
                // result unchanged.
                return CustomerCenterManager.onSessionStarted((CustomerCenterManager) this.first, (CustomerCenterManager.Session) this.second);
            case 5:
                ((Function1) this.first).invoke(new OutcomeEnvelope(new SuccessOutcome((StoreTransactionBuilder) this.second), null));
                return Unit.INSTANCE;
            case 6:
                ((Function1) this.first).invoke(new OutcomeEnvelope(new FailureOutcome((PurchasesError) this.second), null));
                return Unit.INSTANCE;
            case 7: {
                Function1 function1 = (Function1) this.first;
                TransactionState state = (TransactionState) this.second;
                // A null callback skips delivery. The cast to ReceivedTransactionState happens
                // only when a callback is present, so any other state type throws only in that
                // case.
                if (function1 != null) {
                    function1.invoke(new OutcomeEnvelope(new SuccessOutcome(((ReceivedTransactionState) state).transaction), Boolean.TRUE));
                }
                return Unit.INSTANCE;
            }
            case 8:
                ((ReceiveListener) this.first).onReceived((StoreTransactionBuilder) this.second);
                return Unit.INSTANCE;
            case 9: {
                EventQueue queue = (EventQueue) this.first;
                Semaphore permits = queue.permits;
                QueuedEvent queued = (QueuedEvent) this.second;
                // The permit is released in finally, so a throw from prepare or process still
                // frees it. Otherwise a caller waiting on the semaphore could block.
                try {
                    // prepare always runs before process, and both run inside the try.
                    queue.prepare();
                    queue.process(queued);
                } finally {
                    permits.release();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                EnumValuesSerializer serializer = (EnumValuesSerializer) this.first;
                String serialName = (String) this.second;
                // Kind 10 returns the overridden descriptor when one is set, and the enum values
                // are not read at all in that case.
                PluginGeneratedSerialDescriptor descriptor = (EnumDescriptor) serializer.overriddenDescriptor;
                if (descriptor != null) {
                    return descriptor;
                }
                Enum[] values = (Enum[]) serializer.values;
                // Otherwise a new descriptor is built on every call, sized to the number of
                // constants. Each constant's name is added in array order, with false as the
                // optional flag. For an enum with three constants, the elements are indexed 0, 1
                // and 2.
                PluginGeneratedSerialDescriptor created = new EnumDescriptor(serialName, values.length);
                for (Enum value : values) {
                    created.addElement(value.name(), false);
                }
                return created;
            }
            case 11:
                ((EventFileStore) this.first).dropOldest(((List) this.second).size());
                return Unit.INSTANCE;
            case 12: {
                com.revenuecat.purchases.common.events.EventsManager manager = (com.revenuecat.purchases.common.events.EventsManager) this.first;
                RequestPriority priority = (RequestPriority) this.second;
                Unit unit;
                // getAndSet checks and claims the flag in one atomic step, so when two flushes
                // race only one proceeds. The other logs at DEBUG and returns. Nothing in this
                // branch clears the flag.
                if (manager.flushInProgress.getAndSet(true)) {
                    LogLevel severity = LogLevel.DEBUG;
                    LogHandler sink = LogHandlers.current;
                    if (LogSettings.level.compareTo(severity) <= 0) {
                        LogUtils.logWithPrefix(severity, new StringBuilder("[Purchases] - "), sink, "Flush already in progress.");
                    }
                    unit = Unit.INSTANCE;
                } else {
                    // The diagnostics tracker is optional. When present, its emitter gets a
                    // one-entry map holding only the type name, because the extra properties map
                    // is empty.
                    DiagnosticsTracker tracker = manager.diagnostics;
                    if (tracker != null) {
                        DiagnosticsEventType type = DiagnosticsEventType.FLUSH_STARTED;
                        Map noProperties = MapsKt.emptyMap();
                        Function1 emitter = (Function1) tracker.emitter;
                        String typeName = type.name();
                        emitter.invoke(MapsKt.plus(MapsKt.mapOf(new Pair<>("type", typeName)), noProperties));
                    }
                    // The current store's batch flush is started before the legacy check, so the
                    // legacy task is enqueued after this call returns.
                    manager.flushNextBatch(1, priority);
                    // Flag legacyFlushScheduled lets the legacy sync be scheduled at most once per manager, however
                    // many flushes run. It is set before the task is scheduled, so a later flush
                    // will not schedule it again even if this attempt does nothing.
                    if (!manager.legacyFlushScheduled) {
                        manager.legacyFlushScheduled = true;
                        EventFileStore legacyStore = manager.legacyStore;
                        if (legacyStore != null) {
                            // Kind 14 receives the manager and manager.legacyStore, the same store that the
                            // null check just passed.
                            com.revenuecat.purchases.common.events.EventsManager.enqueue(manager, new ActionTask(14, manager, legacyStore));
                        }
                    }
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            case 13: {
                // Kind 13 converts one tracked event, appends it to the manager's store and may
                // request a priority flush. The DEBUG severity set here is reused by the later log
                // checks in this branch.
                FeatureFlag tracked = (FeatureFlag) this.first;
                com.revenuecat.purchases.common.events.EventsManager manager = (com.revenuecat.purchases.common.events.EventsManager) this.second;
                LogLevel severity = LogLevel.DEBUG;
                LogHandler sink = LogHandlers.current;
                if (LogSettings.level.compareTo(severity) <= 0) {
                    sink.debug(ErrorUtils.formatTag(severity, new StringBuilder("[Purchases] - ")), "Tracking event: " + tracked);
                }
                BackendStoredEvent event;
                // Paywall events are handled in the outer else further down. This chain tries ad,
                // custom paywall and workflow events, and any other type leaves event null, so it
                // is only logged as not implemented.
                if (!(tracked instanceof PaywallEvent)) {
                    if (tracked instanceof AdEvent) {
                        AdEvent adEvent = (AdEvent) tracked;
                        // The app user id and the session id are read once, before the subtype
                        // tests, and every ad branch uses them.
                        String appUserId = manager.session.getAppUserId();
                        String sessionId = manager.sessionId.toString();
                        if (adEvent instanceof AdDisplayedEvent) {
                            AdDisplayedEvent displayed = (AdDisplayedEvent) adEvent;
                            // Every ad event carries the current app user id and the manager's
                            // session id (manager.sessionId). Both are read when the event is tracked, not
                            // when the ad happened.
                            event = new BackendStoredEvent.Ad(new BackendEvent.Ad(displayed.eventId, displayed.version, displayed.mediator.code(), displayed.timestamp, displayed.networkName, displayed.placement, displayed.adUnitId, displayed.adFormat, displayed.impressionId, displayed.adInstanceId, appUserId, sessionId, displayed.adType.code(), null, null, null, null, null, null, null, null, null, null, 8380416));
                        } else if (adEvent instanceof AdOpenedEvent) {
                            AdOpenedEvent opened = (AdOpenedEvent) adEvent;
                            // Opened, loaded and clicked events fill the same fields as displayed
                            // events, differing only in which subtype supplies them.
                            event = new BackendStoredEvent.Ad(new BackendEvent.Ad(opened.eventId, opened.version, opened.mediator.code(), opened.timestamp, opened.networkName, opened.placement, opened.adUnitId, opened.adFormat, opened.impressionId, opened.adInstanceId, appUserId, sessionId, opened.adType.code(), null, null, null, null, null, null, null, null, null, null, 8380416));
                        } else if (adEvent instanceof AdRevenueEvent) {
                            AdRevenueEvent revenue = (AdRevenueEvent) adEvent;
                            // Revenue events also send the revenue in micros, the currency and the
                            // precision, in the first three slots after the ad type code.
                            event = new BackendStoredEvent.Ad(new BackendEvent.Ad(revenue.eventId, revenue.version, revenue.mediator.code(), revenue.timestamp, revenue.networkName, revenue.placement, revenue.adUnitId, revenue.adFormat, revenue.impressionId, revenue.adInstanceId, appUserId, sessionId, revenue.adType.code(), revenue.revenueMicros, revenue.currency, revenue.precision, null, null, null, null, null, null, null, 8323072));
                        } else if (adEvent instanceof AdLoadedEvent) {
                            AdLoadedEvent loaded = (AdLoadedEvent) adEvent;
                            event = new BackendStoredEvent.Ad(new BackendEvent.Ad(loaded.eventId, loaded.version, loaded.mediator.code(), loaded.timestamp, loaded.networkName, loaded.placement, loaded.adUnitId, loaded.adFormat, loaded.impressionId, loaded.adInstanceId, appUserId, sessionId, loaded.adType.code(), null, null, null, null, null, null, null, null, null, null, 8380416));
                        } else if (adEvent instanceof AdFailedToLoadEvent) {
                            AdFailedToLoadEvent failed = (AdFailedToLoadEvent) adEvent;
                            // Load failures pass null for the network name and the ad instance id,
                            // and put the error code in the fourth slot after the ad type code.
                            event = new BackendStoredEvent.Ad(new BackendEvent.Ad(failed.eventId, failed.version, failed.mediator.code(), failed.timestamp, null, failed.placement, failed.adUnitId, failed.adFormat, failed.impressionId, null, appUserId, sessionId, failed.adType.code(), null, null, null, failed.errorCode, null, null, null, null, null, null, 8314896));
                        } else if (adEvent instanceof AdClosedEvent) {
                            AdClosedEvent closed = (AdClosedEvent) adEvent;
                            // Close events put the completed flag in the fifth slot after the ad
                            // type code, and all other optional slots stay null.
                            event = new BackendStoredEvent.Ad(new BackendEvent.Ad(closed.eventId, closed.version, closed.mediator.code(), closed.timestamp, closed.networkName, closed.placement, closed.adUnitId, closed.adFormat, closed.impressionId, closed.adInstanceId, appUserId, sessionId, closed.adType.code(), null, null, null, null, closed.completed, null, null, null, null, null, 8249344));
                        } else if (adEvent instanceof AdClickedEvent) {
                            AdClickedEvent clicked = (AdClickedEvent) adEvent;
                            event = new BackendStoredEvent.Ad(new BackendEvent.Ad(clicked.eventId, clicked.version, clicked.mediator.code(), clicked.timestamp, clicked.networkName, clicked.placement, clicked.adUnitId, clicked.adFormat, clicked.impressionId, clicked.adInstanceId, appUserId, sessionId, clicked.adType.code(), null, null, null, null, null, null, null, null, null, null, 8380416));
                        } else if (adEvent instanceof AdRewardEvent) {
                            AdRewardEvent rewardEvent = (AdRewardEvent) adEvent;
                            String mediatorCode = rewardEvent.mediator.code();
                            String adTypeCode = rewardEvent.adType.code();
                            AdReward reward = rewardEvent.reward;
                            boolean virtualCurrency = reward instanceof VirtualCurrencyReward;
                            String rewardType;
                            // A reward that is none of the four known kinds hits unexpectedBranch,
                            // which throws before anything is stored.
                            if (virtualCurrency) {
                                rewardType = "virtual_currency";
                            } else if (reward instanceof EntitlementReward) {
                                rewardType = "entitlement";
                            } else if (Intrinsics.areEqual(reward, AdRewards.NONE)) {
                                rewardType = "no_reward";
                            } else {
                                if (!Intrinsics.areEqual(reward, AdRewards.UNSUPPORTED)) {
                                    ErrorHelper.unexpectedBranch();
                                    return null;
                                }
                                rewardType = "unsupported_reward";
                            }
                            // Only a virtual currency reward fills the currency code and amount,
                            // and only an entitlement reward fills the entitlement id. For
                            // example, a virtual currency reward gives rewardType virtual_currency
                            // with code and amount set and entitlementId null, while no_reward and
                            // unsupported_reward leave all three null.
                            VirtualCurrencyReward currencyReward = virtualCurrency ? (VirtualCurrencyReward) reward : null;
                            String currencyCode = currencyReward != null ? currencyReward.code : null;
                            Integer amount = currencyReward != null ? Integer.valueOf(currencyReward.amount) : null;
                            EntitlementReward entitlementReward = reward instanceof EntitlementReward ? (EntitlementReward) reward : null;
                            String entitlementId = entitlementReward != null ? entitlementReward.entitlementId : null;
                            event = new BackendStoredEvent.Ad(new BackendEvent.Ad(rewardEvent.eventId, rewardEvent.version, mediatorCode, rewardEvent.timestamp, rewardEvent.networkName, rewardEvent.placement, rewardEvent.adUnitId, rewardEvent.adFormat, rewardEvent.impressionId, rewardEvent.adInstanceId, appUserId, sessionId, adTypeCode, null, null, null, null, null, rewardType, currencyCode, amount, entitlementId, null, 4448256));
                        } else if (adEvent instanceof AdErrorEvent) {
                            AdErrorEvent errorEvent = (AdErrorEvent) adEvent;
                            // Error events put the detail value, cast to String, in the tenth slot
                            // after the ad type code.
                            event = new BackendStoredEvent.Ad(new BackendEvent.Ad(errorEvent.eventId, errorEvent.version, errorEvent.mediator.code(), errorEvent.timestamp, errorEvent.networkName, errorEvent.placement, errorEvent.adUnitId, errorEvent.adFormat, errorEvent.impressionId, errorEvent.adInstanceId, appUserId, sessionId, errorEvent.adType.code(), null, null, null, null, null, null, null, null, null, (String) errorEvent.detail.value, 4186112));
                        } else if (adEvent instanceof AdRequestedEvent) {
                            AdRequestedEvent requested = (AdRequestedEvent) adEvent;
                            // Request events, like request-failed events below, pass null for the
                            // network name and the ad instance id.
                            event = new BackendStoredEvent.Ad(new BackendEvent.Ad(requested.eventId, requested.version, requested.mediator.code(), requested.timestamp, null, requested.placement, requested.adUnitId, requested.adFormat, requested.impressionId, null, appUserId, sessionId, requested.adType.code(), null, null, null, null, null, null, null, null, null, null, 8380432));
                        } else {
                            // An ad subtype not matched above goes to unexpectedBranch. If that
                            // call returns, invoke returns null and nothing is stored.
                            if (!(adEvent instanceof AdRequestFailedEvent)) {
                                ErrorHelper.unexpectedBranch();
                                return null;
                            }
                            AdRequestFailedEvent requestFailed = (AdRequestFailedEvent) adEvent;
                            event = new BackendStoredEvent.Ad(new BackendEvent.Ad(requestFailed.eventId, requestFailed.version, requestFailed.mediator.code(), requestFailed.timestamp, null, requestFailed.placement, requestFailed.adUnitId, requestFailed.adFormat, requestFailed.impressionId, null, appUserId, sessionId, requestFailed.adType.code(), null, null, null, null, null, null, null, null, null, null, 8380432));
                        }
                    } else if (tracked instanceof CustomPaywallEvent) {
                        CustomPaywallEvent customPaywall = (CustomPaywallEvent) tracked;
                        String appUserId = manager.session.getAppUserId();
                        String sessionId = manager.sessionId.toString();
                        CustomPaywallCreation creation = customPaywall.creation;
                        String creationId = creation.id.toString();
                        // The timestamp is the creation date in milliseconds since the epoch,
                        // taken from Date.getTime.
                        long createdAt = creation.date.getTime();
                        CustomPaywallDetails details = customPaywall.details;
                        String placementIdentifier = details.placementIdentifier;
                        // hasPlacement is 1 when any of the placement identifier, targeting
                        // revision or targeting rule id is non-null. hasExperiment works the same
                        // way for the experiment id, variant id and group.
                        int hasPlacement = placementIdentifier == null && details.targetingRevision == null && details.targetingRuleId == null ? 0 : 1;
                        String experimentId = details.experimentId;
                        int hasExperiment = experimentId == null && details.experimentVariantId == null && details.experimentGroup == null ? 0 : 1;
                        BackendEvent.CustomPaywallPresentedOfferingContextData contextData;
                        // The context object is built only when at least one of those six fields
                        // is set. With all six null, the event carries null rather than an object
                        // full of nulls.
                        if (hasPlacement == 0 && hasExperiment == 0) {
                            contextData = null;
                        } else {
                            contextData = new BackendEvent.CustomPaywallPresentedOfferingContextData(placementIdentifier, details.targetingRuleId, experimentId, details.targetingRevision, details.experimentVariantId, details.experimentGroup);
                        }
                        // Custom paywall events use the creation id and creation time from the
                        // event, and the user and session ids from the manager at tracking time.
                        BackendEvent.CustomPaywall paywall = new BackendEvent.CustomPaywall(creationId, appUserId, sessionId, createdAt, details.paywallId, details.offeringId, contextData);
                        event = new BackendStoredEvent.CustomPaywall(paywall);
                    } else if (tracked instanceof WorkflowEvent) {
                        WorkflowEvent workflowEvent = (WorkflowEvent) tracked;
                        String appUserId = manager.session.getAppUserId();
                        // The event name and the properties are chosen by the same subtype tests.
                        // An unknown workflow subtype throws before anything is stored.
                        boolean stepStarted = workflowEvent instanceof WorkflowEvent.StepStarted;
                        String eventName;
                        if (stepStarted) {
                            eventName = "workflow_step_started";
                        } else if (workflowEvent instanceof WorkflowEvent.StepCompleted) {
                            eventName = "workflow_step_completed";
                        } else {
                            if (!(workflowEvent instanceof WorkflowEvent.Close)) {
                                ErrorHelper.unexpectedBranch();
                                return null;
                            }
                            eventName = "workflow_close";
                        }
                        BackendEvent.Workflows.Properties properties;
                        if (stepStarted) {
                            // Each branch reads the experiment id and variant only when experiment
                            // is non-null, and sends null for both otherwise.
                            WorkflowEvent.StepStarted started = (WorkflowEvent.StepStarted) workflowEvent;
                            WorkflowEvent.ExperimentData experiment = started.experiment;
                            // Step-started events put f in the fourth property slot and the
                            // destination step id in the sixth. Step-completed puts f in the
                            // fifth. Close puts f in the seventh, where the other two put the
                            // offering id.
                            properties = new BackendEvent.Workflows.Properties(started.workflowId, started.stepId, started.stepType, started.f, null, started.destinationStepId, started.offeringId, started.placement, experiment != null ? experiment.id : null, experiment != null ? experiment.variant : null, started.locale, started.sessionId, 16);
                        } else if (workflowEvent instanceof WorkflowEvent.StepCompleted) {
                            WorkflowEvent.StepCompleted completed = (WorkflowEvent.StepCompleted) workflowEvent;
                            WorkflowEvent.ExperimentData experiment = completed.experiment;
                            properties = new BackendEvent.Workflows.Properties(completed.workflowId, completed.stepId, completed.stepType, null, completed.f, null, completed.offeringId, completed.placement, experiment != null ? experiment.id : null, experiment != null ? experiment.variant : null, completed.locale, completed.sessionId, 40);
                        } else {
                            if (!(workflowEvent instanceof WorkflowEvent.Close)) {
                                ErrorHelper.unexpectedBranch();
                                return null;
                            }
                            WorkflowEvent.Close close = (WorkflowEvent.Close) workflowEvent;
                            WorkflowEvent.ExperimentData experiment = close.experiment;
                            properties = new BackendEvent.Workflows.Properties(close.workflowId, close.stepId, close.stepType, null, null, null, close.f, close.placement, experiment != null ? experiment.id : null, experiment != null ? experiment.variant : null, close.locale, close.sessionId, 56);
                        }
                        // The creation id and the timestamp both come from workflowEvent.getCreationData(),
                        // which is called once for each.
                        String creationId = workflowEvent.getCreationData().id.toString();
                        long createdAt = workflowEvent.getCreationData().date.getTime();
                        // The event name and the properties chosen by the matching subtype tests
                        // are combined with the creation data and the current app user id.
                        BackendEvent.Workflows workflows = new BackendEvent.Workflows(creationId, eventName, createdAt, appUserId, properties);
                        event = new BackendStoredEvent.Workflows(workflows);
                    } else {
                        event = null;
                    }
                } else {
                    PaywallEvent paywallEvent = (PaywallEvent) tracked;
                    // Paywall events here take the app user id from the session at tracking time.
                    String appUserId = manager.session.getAppUserId();
                    PaywallEvent.CreationData creationData = paywallEvent.creationData;
                    PaywallEvent.Data data = paywallEvent.b_3;
                    PaywallEventType paywallEventType = paywallEvent.type;
                    // Purchase-initiated and purchase-error paywall events are not converted.
                    // event stays null, so they are only logged as not implemented.
                    if (paywallEventType != PaywallEventType.PURCHASE_INITIATED && paywallEventType != PaywallEventType.PURCHASE_ERROR) {
                        // The component interaction is flattened into a payload whose fields fill
                        // the component columns that close the backend record.
                        InteractionPayload payload = InteractionPayloads.fromComponentData(paywallEvent.interaction);
                        ExitOfferType exitOffer = data.exitOfferType;
                        BackendEvent.Paywalls paywalls = new BackendEvent.Paywalls(creationData.id.toString(), paywallEventType.getValue(), appUserId, data.sessionId.toString(), data.b.offeringIdentifier, data.a, data.paywallRevision, creationData.date.getTime(), data.displayMode, data.darkMode, data.locale, data.n, com.revenuecat.purchases.common.events.PresentedOfferingContextJson.create(data.b, data.a, data.n, data.placement), exitOffer != null ? exitOffer.getValue() : null, data.exitOfferingId, data.packageId, data.productId, data.errorCode, data.errorMessage, payload.componentType, payload.componentName, payload.componentValue, payload.componentUrl, payload.originIndex, payload.destinationIndex, payload.originContextName, payload.destinationContextName, payload.defaultIndex, payload.originPackageIdentifier, payload.destinationPackageIdentifier, payload.defaultPackageIdentifier, payload.originProductIdentifier, payload.destinationProductIdentifier, payload.defaultProductIdentifier, payload.currentPackageIdentifier, payload.resultingPackageIdentifier, payload.currentProductIdentifier, payload.resultingProductIdentifier);
                        event = new BackendStoredEvent.Paywalls(paywalls);
                    } else {
                        event = null;
                    }
                }
                if (event != null) {
                    EventFileStore store = manager.store;
                    double sizeKb;
                    synchronized (store) {
                        // The whole store file is read under the store's monitor, and the length
                        // of its contents is divided by 1024. A length of 2,097,152 gives exactly
                        // 2048.0, which triggers the trim below.
                        sizeKb = store.fileHelper.readContents(store.filePath).length() / 1024.0;
                    }
                    // At 2048 or above, the 50 oldest events are dropped and diagnostics are
                    // notified. The new event is appended in either case, right after the trim
                    // when one happens.
                    if (sizeKb >= 2048.0) {
                        LogLevel warnSeverity = LogLevel.WARN;
                        LogHandler warnSink = LogHandlers.current;
                        if (LogSettings.level.compareTo(warnSeverity) <= 0) {
                            warnSink.warn("[Purchases] - " + warnSeverity.name(),
                                    "Event store size limit reached. Clearing oldest events to free up space.");
                        }
                        manager.store.dropOldest(50);
                        DiagnosticsTracker tracker = manager.diagnostics;
                        if (tracker != null) {
                            DiagnosticsEventType type = DiagnosticsEventType.FILE_SIZE_LIMIT_REACHED;
                            Map noProperties = MapsKt.emptyMap();
                            Function1 emitter = (Function1) tracker.emitter;
                            String typeName = type.name();
                            emitter.invoke(MapsKt.plus(MapsKt.mapOf(new Pair<>("type", typeName)), noProperties));
                        }
                    }
                    // The append comes after any trim, so the event just tracked is never among
                    // those dropped here.
                    manager.store.append(event);
                    // Flag priorityFlushPending records that a priority flush was asked for in both branches. When a
                    // flush is already running, this flag is the only record of the request,
                    // because no new flush is started here.
                    if (tracked.flushesImmediately()) {
                        manager.priorityFlushPending = true;
                        if (manager.flushInProgress.get()) {
                            LogHandler prioritySink = LogHandlers.current;
                            // This check reuses severity, which is still DEBUG from the start of
                            // this branch.
                            if (LogSettings.level.compareTo(severity) <= 0) {
                                LogUtils.logWithPrefix(severity, new StringBuilder("[Purchases] - "), prioritySink,
                                        "Flush in progress. Queuing priority flush.");
                            }
                        } else {
                            // When no flush is running, flushPriority starts one now, after the
                            // pending flag has already been set above.
                            manager.flushPriority();
                        }
                    }
                } else {
                    LogHandler missingSink = LogHandlers.current;
                    // Events left null by every branch are logged at DEBUG and not stored, and no
                    // flush is requested for them.
                    if (LogSettings.level.compareTo(severity) <= 0) {
                        missingSink.debug(ErrorUtils.formatTag(severity, new StringBuilder("[Purchases] - ")),
                                "Backend event not implemented for: " + tracked);
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                com.revenuecat.purchases.common.events.EventsManager manager = (com.revenuecat.purchases.common.events.EventsManager) this.first;
                EventFileStore legacyStore = (EventFileStore) this.second;
                // The ref starts as an empty list. When manager.legacyStore is null, the flush below takes
                // the "no legacy events" path.
                Ref.ObjectRef storedEvents = new Ref.ObjectRef();
                storedEvents.element = CollectionsKt.emptyList();
                // The store is read again from the manager, not from the second operand. The
                // second operand goes to the success and error handlers below.
                EventFileStore store = manager.legacyStore;
                if (store != null) {
                    // readAll is given a collector that holds the ref, and the list is read back
                    // from the ref afterwards, so whatever the collector stores there is what gets
                    // converted.
                    store.readAll(new StoredEventsCollector(1, storedEvents));
                }
                List storedList = (List) storedEvents.element;
                // A mutable copy is converted, while the list as read from the ref is what both
                // handlers receive.
                List copied = CollectionsKt.toMutableList(storedList);
                int capacity = CollectionsKt.collectionSizeOrDefault(copied, 10);
                ArrayList converted = new ArrayList<>(capacity);
                // Each legacy event keeps the app user id it was stored with (storedEvent.userId), not
                // the current user as in kind 13.
                for (PaywallStoredEvent storedEvent : (List<PaywallStoredEvent>) copied) {
                    PaywallEvent paywallEvent = storedEvent.event;
                    PaywallComponentInteractionData interaction = paywallEvent.interaction;
                    PaywallEvent.CreationData creationData = paywallEvent.creationData;
                    PaywallEvent.Data data = paywallEvent.b_3;
                    InteractionPayload payload = InteractionPayloads.fromComponentData(interaction);
                    String creationId = creationData.id.toString();
                    String typeName = paywallEvent.type.getValue();
                    String appUserId = storedEvent.userId;
                    UUID sessionUuid = data.sessionId;
                    SubscriptionInfo offering = data.b;
                    String sessionId = sessionUuid.toString();
                    ExitOfferType exitOffer = data.exitOfferType;
                    BackendEvent.Paywalls paywalls = new BackendEvent.Paywalls(creationId, typeName, appUserId, sessionId, offering.offeringIdentifier, data.a, data.paywallRevision, creationData.date.getTime(), data.displayMode, data.darkMode, data.locale, data.n, com.revenuecat.purchases.common.events.PresentedOfferingContextJson.create(offering, data.a, data.n, data.placement), exitOffer != null ? exitOffer.getValue() : null, data.exitOfferingId, data.packageId, data.productId, data.errorCode, data.errorMessage, payload.componentType, payload.componentName, payload.componentValue, payload.componentUrl, payload.originIndex, payload.destinationIndex, payload.originContextName, payload.destinationContextName, payload.defaultIndex, payload.originPackageIdentifier, payload.destinationPackageIdentifier, payload.defaultPackageIdentifier, payload.originProductIdentifier, payload.destinationProductIdentifier, payload.defaultProductIdentifier, payload.currentPackageIdentifier, payload.resultingPackageIdentifier, payload.currentProductIdentifier, payload.resultingProductIdentifier);
                    converted.add(new BackendStoredEvent.Paywalls(paywalls));
                }
                Unit unit;
                // When the store held no events, this only logs at VERBOSE. Nothing is posted and
                // neither handler is created.
                if (copied.isEmpty()) {
                    LogLevel severity = LogLevel.VERBOSE;
                    LogHandler sink = LogHandlers.current;
                    if (LogSettings.level.compareTo(severity) <= 0) {
                        sink.verbose("[Purchases] - " + severity.name(), "No legacy events to sync. Skipping legacy flush.");
                    }
                    unit = Unit.INSTANCE;
                } else {
                    LogLevel severity = LogLevel.VERBOSE;
                    LogHandler sink = LogHandlers.current;
                    if (LogSettings.level.compareTo(severity) <= 0) {
                        sink.verbose(ErrorUtils.formatTag(severity, new StringBuilder("[Purchases] - ")),
                                "Legacy event flush: posting " + converted.size() + " events.");
                    }
                    Function4 poster = manager.poster;
                    int requestCapacity = CollectionsKt.collectionSizeOrDefault(converted, 10);
                    ArrayList requests = new ArrayList<>(requestCapacity);
                    for (BackendStoredEvent.Paywalls paywalls : (ArrayList<BackendStoredEvent.Paywalls>) converted) {
                        // Each stored paywall record is converted to the backend event form that
                        // EventsRequest holds.
                        requests.add(com.revenuecat.purchases.common.events.StoredEventConverter.toBackendEvent(paywalls));
                    }
                    // All legacy events go out in one request at LONG priority, whatever priority
                    // the kind 12 flush used. Both handlers get the manager, the legacy store and
                    // the list as originally read.
                    poster.invoke(new EventsRequest(requests), RequestPriority.LONG, new DeferredAction(manager, legacyStore, storedList, 0), new LegacyFlushErrorHandler(manager, legacyStore, storedList, 2));
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            case 15:
                return logOut();
            case 16:
                // compareAndSet from false to true lets only the first run among tasks sharing
                // this flag call the action. Later runs see true and do nothing, and the flag is
                // never reset here.
                if (((AtomicBoolean) this.first).compareAndSet(false, true)) {
                    ((Function0) this.second).invoke();
                }
                return Unit.INSTANCE;
            case 17: {
                // Kind 17 builds one field binding for each introspected property that has a Field
                // annotation, in the order of the properties array. Properties without it are
                // skipped.
                RecordConversionStrategy strategy = (IntrospectableRecordStrategy) this.first;
                ConverterProvider converters = (ConverterProvider) this.second;
                IntrospectionData introspection = strategy.typeInfo.type.introspect();
                ArrayList fields;
                if (introspection != null) {
                    IntrospectedProperty[] properties = introspection.properties;
                    fields = new ArrayList<>();
                    for (IntrospectedProperty property : properties) {
                        AnnotationEntry[] annotations = property.annotations;
                        String propertyName = property.name;
                        int count = annotations.length;
                        int position = 0;
                        AnnotationEntry fieldAnnotation;
                        // Linear search for the first Field annotation. fieldAnnotation ends as
                        // null when none matches.
                        while (true) {
                            if (position >= count) {
                                fieldAnnotation = null;
                                break;
                            }
                            fieldAnnotation = annotations[position];
                            if (((Class) fieldAnnotation.type).equals(Field.class)) {
                                break;
                            }
                            position++;
                        }
                        RecordFieldBinding binding;
                        if (fieldAnnotation != null) {
                            String key = (String) MapsKt.emptyMap().getOrDefault("key", propertyName);
                            String fieldKey = key.length() == 0 ? propertyName : key;
                            AnnotationEntry[] allAnnotations = property.annotations;
                            int total = allAnnotations.length;
                            int cursor = 0;
                            boolean required;
                            // Required is found by a separate scan over all of the property's
                            // annotations, so its position relative to Field does not matter.
                            // Without it the binding is not required.
                            while (true) {
                                if (cursor >= total) {
                                    required = false;
                                    break;
                                }
                                if (((Class) allAnnotations[cursor].type).equals(Required.class)) {
                                    required = true;
                                    break;
                                }
                                cursor++;
                            }
                            // The type handle and the conversion flags describe the property's
                            // value, and the converter provider picks a converter for that
                            // description.
                            TypeHandle type = TypeHandles.of(property.returnType);
                            ConversionFlags flags = new ConversionFlags(1);
                            TypedValueInfo valueInfo = new TypedValueInfo(type, flags);
                            PropertySetterReference setter;
                            // The property's set method is wrapped as a two-argument function
                            // reference, and an arity check runs on it before the reference is
                            // used.
                            TypeIntrinsics.beforeCheckcastToFunctionOfArity(setter = new PropertySetterReference(2, property, IntrospectedProperty.class, "set",
                                    "set(Ljava/lang/Object;Ljava/lang/Object;)V", 0, 1), 2);
                            ValueConverter converter = converters.converterFor(valueInfo);
                            binding = new RecordFieldBinding(fieldKey, valueInfo, setter, converter, required);
                        } else {
                            binding = null;
                        }
                        if (binding != null) {
                            fields.add(binding);
                        }
                    }
                } else {
                    // Without introspection data, illegalArgument is called. If that call returns,
                    // invoke returns null instead of a list.
                    Checks.illegalArgument("Introspectable data is required for IntrospectableRecordConversionStrategy");
                    fields = null;
                }
                return fields;
            }
            case 18: {
                // Kind 18 maps each accepted JSON name to its element index: the aliases from a
                // JsonNames annotation, plus the name produced by the naming strategy when there
                // is one.
                SerialDescriptor descriptor = (SerialDescriptor) this.first;
                Json json = (Json) this.second;
                LinkedHashMap names = new LinkedHashMap<>();
                JsonConfiguration settings = json.getConfiguration();
                JsonNamingStrategy transformer = JsonNamesMapKt.namingStrategy(descriptor, json);
                int count = descriptor.getElementsCount();
                for (int element = 0; element < count; element++) {
                    Iterable annotations = descriptor.getElementAnnotations(element);
                    ArrayList alternatives = new ArrayList<>();
                    for (Object annotation : annotations) {
                        if (annotation instanceof JsonNames) {
                            alternatives.add(annotation);
                        }
                    }
                    // singleOrNull yields null when an element has no JsonNames annotation or more
                    // than one, and in both cases no aliases are added.
                    JsonNames alternative = (JsonNames) CollectionsKt.singleOrNull(alternatives);
                    if (alternative != null) {
                        String[] aliases = alternative.names();
                        if (aliases != null) {
                            for (String alias : aliases) {
                                JsonNameIndex.putName(names, descriptor, alias, element);
                            }
                        }
                    }
                    String transformed;
                    if (transformer != null) {
                        // The strategy is applied to the element's declared name. With no
                        // strategy, only aliases enter the map, and the declared name itself is
                        // not added here.
                        transformed = transformer.serialNameForJson(descriptor, element, descriptor.getElementName(element));
                    } else {
                        transformed = null;
                    }
                    if (transformed != null) {
                        JsonNameIndex.putName(names, descriptor, transformed, element);
                    }
                }
                // An empty result is replaced by the shared empty map, so callers must not change
                // the returned map.
                return names.isEmpty() ? MapsKt.emptyMap() : names;
            }
            case 19: {
                SerialDescriptor descriptor = (SerialDescriptor) this.first;
                // Kind 19 returns an array indexed like the descriptor's elements, holding the
                // strategy's name for each one. Three elements give a three-slot array filled at
                // 0, 1 and 2. With zero elements the array is empty and the strategy is never
                // called.
                JsonNamingStrategy transformer = (JsonNamingStrategy) this.second;
                int count = descriptor.getElementsCount();
                String[] serialNames = new String[count];
                for (; index < count; index++) {
                    serialNames[index] = transformer.serialNameForJson(descriptor, index, descriptor.getElementName(index));
                }
                return serialNames;
            }
            case 20: {
                ItemList items = (ItemList) this.first;
                Function1 consumer = (Function1) this.second;
                // Kind 20 passes each pending item to the consumer in list order from index 0. A
                // throw from the consumer stops the walk.
                ListIterator cursor = items.listIterator(0);
                while (true) {
                    if (!cursor.hasNext()) {
                        return Unit.INSTANCE;
                    }
                    consumer.invoke((PendingItem) cursor.next());
                }
            }
            case 21: {
                ItemList items = (ItemList) this.first;
                MountItemExecutor executor = (MountItemExecutor) this.second;
                ListIterator cursor = items.listIterator(0);
                while (true) {
                    if (!cursor.hasNext()) {
                        return Unit.INSTANCE;
                    }
                    MountItem mountItem = (MountItem) cursor.next();
                    // The log flag is read again for every item, so each item is logged only if
                    // the flag is on when that item comes up.
                    if (FeatureFlags.provider.enableFabricLogs()) {
                        MountItemLogger.logItem(mountItem, "dispatchMountItems: Executing preMountItem");
                    }
                    // Items are dispatched in list order. A throw from dispatch stops the loop and
                    // leaves the remaining items undispatched.
                    executor.dispatch(mountItem);
                }
            }
            case 22:
                // Kind 22 calls both suppliers and merges their maps. When a key appears in both,
                // Kotlin's plus keeps the value from the second map.
                return MapsKt.plus((Map) ((MapSource) this.first).supplier.invoke(), (Map) ((MapSource) this.second).supplier.invoke());
            case 23:
                // Kind 23 builds an ENUM-kind descriptor named by the first operand, with no type
                // parameter descriptors, and passes a builder made from the serializer as the
                // element builder.
                return SerialDescriptorsKt.buildSerialDescriptor((String) this.first, SerialKind.ENUM.INSTANCE, new SerialDescriptor[0], new DescriptorElementsBuilder(2, (EnumValuesSerializer) this.second));
            case 24: {
                Function1 function12 = (Function1) this.first;
                PresentationUpdate update = (PresentationUpdate) this.second;
                // Kind 24 accepts a null callback, and then the update is dropped.
                if (function12 != null) {
                    function12.invoke(update);
                }
                return Unit.INSTANCE;
            }
            case 25:
                ((Function1) this.first).invoke((PresentationOutcome) this.second);
                return Unit.INSTANCE;
            case 26:
                // Kind 26 delegates to the handler's static helper with the date and returns its
                // result.
                return PaywallMessageHandler.recordMessageTime((PaywallMessageHandler) this.first, (Date) this.second);
            case 27: {
                CustomerInfoCache cache = (CustomerInfoCache) this.first;
                // The ref's element is read when the task runs, not when it is built, so a value
                // assigned after construction is still seen.
                Object identityManager = ((Ref.ObjectRef) this.second).element;
                // identityManager must be assigned before this runs. Otherwise the check
                // reports the missing property, and the throw covers the case where it returns.
                if (identityManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("identityManager");
                    throw null;
                }
                // The cache is queried for whichever user the session reports at the time of the
                // call.
                return cache.cachedFor(((UserSession) identityManager).getAppUserId());
            }
            case 28:
                ((ErrorReceiver) this.first).onError((PurchasesError) this.second);
                return Unit.INSTANCE;
            default:
                ((PurchaseFlow) this.first).finish((PurchasesError) ((FailureOutcome) this.second).error, false);
                return Unit.INSTANCE;
        }
    }
}
