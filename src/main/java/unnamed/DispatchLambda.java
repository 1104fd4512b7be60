/*
 * Routes a one-argument call to one of nineteen behaviours chosen by kind. The target and argument
 * captured at construction are two inputs, and the invoke parameter is the third. Some kinds only
 * forward to static helpers for product or purchase queries, state combining or test mode. Kinds 2
 * to 7 act on a shared purchases orchestrator: they gate and start a login, fail a purchase after
 * logging, record a storefront, finish a refresh, run a session action or start a purchase sync.
 * The remaining kinds merge product maps, update toolbar icons and attributes, dispatch screen
 * events, or clear a token that still matches the captured one.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.dornetia.sdk.billing.PurchaseQueries;
import com.dornetia.sdk.billing.QueryProductDetailsUseCase;
import com.dornetia.sdk.misc.primitives.Reducer;
import com.dornetia.sdk.misc.primitives.StateActor;
import com.dornetia.sdk.store.testmode.TestMode;
import com.dornetia.sdk.store.testmode.TestModeState;
import com.swmansion.rnscreens.ScreenFragment;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each instance fixes one kind with two captured objects. The casts in invoke assume that target,
 * argument and the invoke value have the types that kind expects, and a mismatch throws
 * ClassCastException.
 */
public final class DispatchLambda implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 17 falls through to the token-clearing
     * default branch.
     */
    public final int kind;
    /**
     * First captured input, cast per kind: the orchestrator for kinds 2 to 7, the billing
     * controller for 9 and 10, and the token holder for the default branch.
     */
    public final Object target;
    /**
     * Second captured input, cast per kind; for kind 2 it is the callback that receives false on
     * rejection or is queued as a login waiter.
     */
    public final Object argument;

    /**
     * Stores the three values as given; nothing is checked until invoke casts them.
     */
    public DispatchLambda(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Returns the helper's result for the forwarding kinds, a Boolean for kind 11, and Unit for
     * the kinds that only cause side effects.
     */
    @Override
    public final Object invoke(Object value) {
        Object target = this.target;
        Object arg = this.argument;
        switch (kind) {
            case 0: {
                // Forwards to the static product-details query with value as the coroutine
                // continuation, so the returned object is whatever that suspending call yields.
                return PurchaseQueries.queryProductDetails((ProductQueryContext) target, (ReplayAll) arg, (Continuation) value);
            }
            case 1: {
                // Same forwarding pattern as kind 0, but for the purchases query.
                return PurchaseQueries.queryPurchases((BillingQueryContext) target, (ReplayAll) arg, (Continuation) value);
            }
            case 2: {
                // Kinds 2 to 7 all treat target as the shared orchestrator and read or change its
                // lock, flags, session, scheduler or sync manager.
                com.revenuecat.purchases.PurchasesOrchestrator purchases = (com.revenuecat.purchases.PurchasesOrchestrator) target;
                Function1 callback = (Function1) arg;
                // value is the Boolean that asks for a login; unboxing throws if it is null.
                boolean hasCallback = ((Boolean) value).booleanValue();
                boolean shouldReject;
                boolean shouldStart;
                // The gate check, the queueing and the loginInProgress update all happen under loginLock. This keeps
                // them atomic, so two concurrent calls can never both start a login.
                synchronized (purchases.loginLock) {
                    boolean allowed;
                    // Outcomes: a false value with loginInProgress clear rejects. Any value while loginInProgress is set
                    // queues without starting. A true value with loginInProgress clear starts only if the gate
                    // is enabled, IAM is available and no token is stored.
                    if (hasCallback) {
                        if (!purchases.loginInProgress) {
                            UserSession session = purchases.session;
                            IamGate gate = session.gate;
                            // Only when IAM is enabled and no access token is stored for the current user
                            allowed = gate.enabled && session.isIamAvailable()
                                    && gate.getStored("RC-access-".concat(session.getAppUserId())) == null;
                        } else {
                            // While a login runs, a true value is accepted without consulting the
                            // gate, but it is only queued because shouldStart below stays false.
                            allowed = true;
                        }
                    } else {
                        // A false value never starts a login; it is queued only if a login is
                        // already in progress.
                        allowed = false;
                    }
                    // While loginInProgress is set, every caller is queued whatever the value or the gate says.
                    // Rejection happens only when nothing is in progress and the check failed.
                    if (allowed || purchases.loginInProgress) {
                        shouldReject = false;
                    } else {
                        shouldReject = true;
                    }
                    // Example: value true, no login in progress, gate enabled, IAM available and
                    // no stored token gives allowed true, shouldReject false and shouldStart true,
                    // so the callback is queued and loginInProgress is set.
                    if (allowed && !purchases.loginInProgress) {
                        shouldStart = true;
                    } else {
                        shouldStart = false;
                    }
                    if (!shouldReject) {
                        // Queued callbacks are not invoked in this branch; each waits in
                        // loginWaiters.
                        purchases.loginWaiters.add(new PendingCallback(callback));
                    }
                    if (shouldStart) {
                        purchases.loginInProgress = true;
                    }
                }
                // Callbacks and the login start run after the lock is released, so nothing invoked
                // here runs while loginLock is held.
                if (shouldReject) {
                    // Rejection reports false straight to the caller and never touches
                    // loginWaiters.
                    callback.invoke(Boolean.FALSE);
                } else if (shouldStart) {
                    UserSession session = purchases.session;
                    LoginDefaults defaults = LoginDefaults.INSTANCE;
                    // success and error are built before the preview-mode and enabled checks, so
                    // every failure below reports through the same error handler.
                    CallbackLambda success = new CallbackLambda(8, purchases);
                    ErrorHandler error = new ErrorHandler(purchases, 0);
                    // The preview-mode user id cannot log in; the error is logged and handed to
                    // error, and nothing is posted to the gate.
                    if (session.getAppUserId().equals("$RC_PREVIEW_MODE_USER")) {
                        PurchasesError previewError = new PurchasesError(ErrorCode.UnsupportedError, "Operation not supported in UI preview mode");
                        LogUtils.logError(previewError);
                        error.invoke(previewError);
                    } else {
                        IamGate gate = session.gate;
                        boolean enabled = gate.enabled;
                        if (!enabled) {
                            // gate.enabled is read again here, outside the lock; a false value at
                            // this point fails with a configuration error instead of starting the
                            // login.
                            error.invoke(new PurchasesError(ErrorCode.ConfigurationError, "IAM login is not enabled."));
                        } else {
                            // The login task receives the session, the shared defaults, and the
                            // success and error handlers.
                            LoginTask loginTask = new LoginTask(session, defaults, success, error, 0);
                            if (!enabled) {
                                loginTask.invoke();
                            } else {
                                // The login task is posted through the gate, paired with error,
                                // instead of running on this thread.
                                gate.post(new CallbackHandler(14, loginTask, error));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                com.revenuecat.purchases.PurchasesOrchestrator purchases = (com.revenuecat.purchases.PurchasesOrchestrator) target;
                PurchaseRequest request = (PurchaseRequest) arg;
                // value is the store error that failed the purchase, and request identifies the
                // purchase it belongs to.
                PurchasesError error = (PurchasesError) value;
                LogIntent errorCode = LogIntent.GOOGLE_ERROR;
                // errorMessage.invoke() is called only inside a branch that actually logs, so a
                // level that is filtered out skips formatting the message.
                ErrorMessage errorMessage = new ErrorMessage(errorCode, error, 6);
                // Each mapped entry chooses a log level. Debug, info and warn are filtered by
                // LogSettings.level, while error is always written. An unmapped ordinal throws
                // before the calls below run.
                switch (LogCategoryMappings.byCategory[errorCode.ordinal()]) {
                    // Mapping entries 1, 5, 8 and 9 log at DEBUG, entries 4 and 7 at INFO, entries
                    // 3, 10, 11 and 13 at WARN, and entries 2, 6, 12 and 14 at error.
                    case 1: {
                        LogLevel msg = LogLevel.DEBUG;
                        LogHandler logger = LogHandlers.current;
                        // Enum compareTo follows LogLevel's declaration order, so this logs only
                        // when the configured level is declared at or before DEBUG.
                        if (LogSettings.level.compareTo(msg) <= 0) {
                            // The level and the fixed prefix are passed through
                            // ErrorUtils.formatTag to build the tag before the logger is called.
                            StringBuilder sb = new StringBuilder("[Purchases] - ");
                            logger.debug(ErrorUtils.formatTag(msg, sb), (String) errorMessage.invoke());
                        }
                        break;
                    }
                    case 2: {
                        LogHandler logger = LogHandlers.current;
                        // Error-mapped entries call logger.error with no throwable and no level
                        // check.
                        logger.error((String) errorMessage.invoke(), null);
                        break;
                    }
                    case 3: {
                        LogLevel msg = LogLevel.WARN;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(msg) <= 0) {
                            StringBuilder sb = new StringBuilder("[Purchases] - ");
                            logger.warn(ErrorUtils.formatTag(msg, sb), (String) errorMessage.invoke());
                        }
                        break;
                    }
                    case 4: {
                        LogLevel msg = LogLevel.INFO;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(msg) <= 0) {
                            StringBuilder sb = new StringBuilder("[Purchases] - ");
                            logger.info(ErrorUtils.formatTag(msg, sb), (String) errorMessage.invoke());
                        }
                        break;
                    }
                    case 5: {
                        LogLevel msg = LogLevel.DEBUG;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(msg) <= 0) {
                            StringBuilder sb = new StringBuilder("[Purchases] - ");
                            logger.debug(ErrorUtils.formatTag(msg, sb), (String) errorMessage.invoke());
                        }
                        break;
                    }
                    case 6: {
                        LogHandler logger = LogHandlers.current;
                        logger.error((String) errorMessage.invoke(), null);
                        break;
                    }
                    case 7: {
                        LogLevel msg = LogLevel.INFO;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(msg) <= 0) {
                            StringBuilder sb = new StringBuilder("[Purchases] - ");
                            logger.info(ErrorUtils.formatTag(msg, sb), (String) errorMessage.invoke());
                        }
                        break;
                    }
                    case 8: {
                        LogLevel msg = LogLevel.DEBUG;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(msg) <= 0) {
                            StringBuilder sb = new StringBuilder("[Purchases] - ");
                            logger.debug(ErrorUtils.formatTag(msg, sb), (String) errorMessage.invoke());
                        }
                        break;
                    }
                    case 9: {
                        LogLevel msg = LogLevel.DEBUG;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(msg) <= 0) {
                            StringBuilder sb = new StringBuilder("[Purchases] - ");
                            logger.debug(ErrorUtils.formatTag(msg, sb), (String) errorMessage.invoke());
                        }
                        break;
                    }
                    case 10: {
                        LogLevel msg = LogLevel.WARN;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(msg) <= 0) {
                            StringBuilder sb = new StringBuilder("[Purchases] - ");
                            logger.warn(ErrorUtils.formatTag(msg, sb), (String) errorMessage.invoke());
                        }
                        break;
                    }
                    case 11: {
                        LogLevel msg = LogLevel.WARN;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(msg) <= 0) {
                            StringBuilder sb = new StringBuilder("[Purchases] - ");
                            logger.warn(ErrorUtils.formatTag(msg, sb), (String) errorMessage.invoke());
                        }
                        break;
                    }
                    case 12: {
                        LogHandler logger = LogHandlers.current;
                        logger.error((String) errorMessage.invoke(), null);
                        break;
                    }
                    case 13: {
                        LogLevel msg = LogLevel.WARN;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(msg) <= 0) {
                            StringBuilder sb = new StringBuilder("[Purchases] - ");
                            logger.warn(ErrorUtils.formatTag(msg, sb), (String) errorMessage.invoke());
                        }
                        break;
                    }
                    case 14: {
                        LogHandler logger = LogHandlers.current;
                        logger.error((String) errorMessage.invoke(), null);
                        break;
                    }
                    default:
                        ErrorHelper.unexpectedBranch();
                        return null;
                }
                // These three calls run only after logging, in this order, and the failed request
                // and its error are passed to failPurchase last.
                purchases.clearPurchaseInProgress();
                purchases.clearBillingFlowShown();
                // failPurchase receives the original error object, not the formatted log message.
                purchases.failPurchase(request, error);
                return Unit.INSTANCE;
            }
            case 4: {
                com.revenuecat.purchases.PurchasesOrchestrator purchases = (com.revenuecat.purchases.PurchasesOrchestrator) target;
                AttributeHolder ctrl = (AttributeHolder) arg;
                String id = (String) value;
                // storefront is stored before the callback runs, so the callback already sees the new id
                // on purchases.
                purchases.storefront = id;
                // The callback is taken from the AttributeHolder in argument, not from the
                // orchestrator.
                ctrl.callback.invoke(id);
                return Unit.INSTANCE;
            }
            case 5: {
                com.revenuecat.purchases.PurchasesOrchestrator purchases = (com.revenuecat.purchases.PurchasesOrchestrator) target;
                RefreshCallback refreshCallback = (RefreshCallback) arg;
                boolean success = ((Boolean) value).booleanValue();
                // refreshInProgress is cleared before the result is scheduled, so a new refresh
                // can begin before this result is delivered.
                purchases.refreshInProgress.set(false);
                // The task carries the callback and the success flag, so the scheduler can deliver
                // them later.
                RefreshTask refreshTask = new RefreshTask(3, purchases, refreshCallback, success);
                // The result is not delivered inline. It is scheduled on scheduler with priority NONE.
                purchases.scheduler.schedule(refreshTask, RequestPriority.NONE);
                return Unit.INSTANCE;
            }
            case 6: {
                com.revenuecat.purchases.PurchasesOrchestrator purchases = (com.revenuecat.purchases.PurchasesOrchestrator) target;
                ActionCallback callback = (ActionCallback) arg;
                SuspendAction action = (SuspendAction) value;
                UserSession session = purchases.session;
                // This single ResultCallback serves as the completion handler, the error handler
                // and the preview-mode error sink.
                ResultCallback success = new ResultCallback(purchases, action, callback, 21);
                // session.getClass() throws NullPointerException for a null session before any
                // work is done.
                session.getClass();
                if (session.getAppUserId().equals("$RC_PREVIEW_MODE_USER")) {
                    PurchasesError previewError = new PurchasesError(ErrorCode.UnsupportedError, "Operation not supported in UI preview mode");
                    LogUtils.logError(previewError);
                    success.invoke(previewError);
                } else {
                    ActionTask task = new ActionTask(15, session, success);
                    IamGate gate = session.gate;
                    // Unlike kind 2, a disabled gate runs the task inline on this thread instead
                    // of failing.
                    if (!gate.enabled) {
                        task.invoke();
                    } else {
                        gate.post(new CallbackHandler(14, task, success));
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                com.revenuecat.purchases.PurchasesOrchestrator purchases = (com.revenuecat.purchases.PurchasesOrchestrator) target;
                Completion completion = (Completion) arg;
                SyncManager syncManager = purchases.syncManager;
                // The background state and the restore flag are read once here and handed to the
                // sync callback. Changes made after this point do not affect this sync.
                boolean appInBackground = purchases.isAppInBackground();
                boolean showRestorePrompt = purchases.state.snapshot().restoreEnabled;
                // Both callbacks wrap the same completion; onSuccess is handed to the early result
                // callback and onFailure to the late one.
                CompletionCallback onSuccess = new CompletionCallback(completion, 0);
                CompletionCallback onFailure = new CompletionCallback(completion, 1);
                StatusMessage statusMessage = new StatusMessage(LogIntent.DEBUG, 4);
                // This always logs at LogIntent.DEBUG before any sync work starts. An unmapped
                // ordinal throws and nothing is fetched.
                switch (LogCategoryMappings.byCategory[LogIntent.DEBUG.ordinal()]) {
                    case 1: {
                        LogLevel msg = LogLevel.DEBUG;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(msg) <= 0) {
                            StringBuilder sb = new StringBuilder("[Purchases] - ");
                            logger.debug(ErrorUtils.formatTag(msg, sb), (String) statusMessage.invoke());
                        }
                        break;
                    }
                    case 2: {
                        LogHandler logger = LogHandlers.current;
                        logger.error((String) statusMessage.invoke(), null);
                        break;
                    }
                    case 3: {
                        LogLevel msg = LogLevel.WARN;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(msg) <= 0) {
                            StringBuilder sb = new StringBuilder("[Purchases] - ");
                            logger.warn(ErrorUtils.formatTag(msg, sb), (String) statusMessage.invoke());
                        }
                        break;
                    }
                    case 4: {
                        LogLevel msg = LogLevel.INFO;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(msg) <= 0) {
                            StringBuilder sb = new StringBuilder("[Purchases] - ");
                            logger.info(ErrorUtils.formatTag(msg, sb), (String) statusMessage.invoke());
                        }
                        break;
                    }
                    case 5: {
                        LogLevel msg = LogLevel.DEBUG;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(msg) <= 0) {
                            StringBuilder sb = new StringBuilder("[Purchases] - ");
                            logger.debug(ErrorUtils.formatTag(msg, sb), (String) statusMessage.invoke());
                        }
                        break;
                    }
                    case 6: {
                        LogHandler logger = LogHandlers.current;
                        logger.error((String) statusMessage.invoke(), null);
                        break;
                    }
                    case 7: {
                        LogLevel msg = LogLevel.INFO;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(msg) <= 0) {
                            StringBuilder sb = new StringBuilder("[Purchases] - ");
                            logger.info(ErrorUtils.formatTag(msg, sb), (String) statusMessage.invoke());
                        }
                        break;
                    }
                    case 8: {
                        LogLevel msg = LogLevel.DEBUG;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(msg) <= 0) {
                            StringBuilder sb = new StringBuilder("[Purchases] - ");
                            logger.debug(ErrorUtils.formatTag(msg, sb), (String) statusMessage.invoke());
                        }
                        break;
                    }
                    case 9: {
                        LogLevel msg = LogLevel.DEBUG;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(msg) <= 0) {
                            StringBuilder sb = new StringBuilder("[Purchases] - ");
                            logger.debug(ErrorUtils.formatTag(msg, sb), (String) statusMessage.invoke());
                        }
                        break;
                    }
                    case 10: {
                        LogLevel msg = LogLevel.WARN;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(msg) <= 0) {
                            StringBuilder sb = new StringBuilder("[Purchases] - ");
                            logger.warn(ErrorUtils.formatTag(msg, sb), (String) statusMessage.invoke());
                        }
                        break;
                    }
                    case 11: {
                        LogLevel msg = LogLevel.WARN;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(msg) <= 0) {
                            StringBuilder sb = new StringBuilder("[Purchases] - ");
                            logger.warn(ErrorUtils.formatTag(msg, sb), (String) statusMessage.invoke());
                        }
                        break;
                    }
                    case 12: {
                        LogHandler logger = LogHandlers.current;
                        logger.error((String) statusMessage.invoke(), null);
                        break;
                    }
                    case 13: {
                        LogLevel msg = LogLevel.WARN;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(msg) <= 0) {
                            StringBuilder sb = new StringBuilder("[Purchases] - ");
                            logger.warn(ErrorUtils.formatTag(msg, sb), (String) statusMessage.invoke());
                        }
                        break;
                    }
                    case 14: {
                        LogHandler logger = LogHandlers.current;
                        logger.error((String) statusMessage.invoke(), null);
                        break;
                    }
                    default:
                        ErrorHelper.unexpectedBranch();
                        return null;
                }
                // startedAt is taken after logging and before the fetch, and both result callbacks
                // receive it.
                Date startedAt = new Date();
                EventTracker tracker = (EventTracker) syncManager.listener;
                // Tracking the start event is optional; without a listener the event is skipped
                // and the fetch still runs.
                if (tracker != null) {
                    tracker.track(EventType.SYNC_PURCHASES_STARTED, MapsKt.emptyMap());
                }
                // The user id is read once and passed to both fetch and SyncCallback, so both see
                // the same id.
                String userId = ((UserSession) syncManager.userSession).getAppUserId();
                ResultCallback earlyCb = new ResultCallback(syncManager, startedAt, onSuccess, 23);
                ResultCallback lateCb = new ResultCallback(syncManager, startedAt, onFailure, 24);
                ((BackendApi) syncManager.api).fetch(userId, new SyncCallback(syncManager, userId, showRestorePrompt, appInBackground, earlyCb, lateCb), new ErrorWrapper(7, lateCb));
                return Unit.INSTANCE;
            }
            case 8: {
                // Forwards to the in-app query description helper with value as its continuation.
                return QueryProductDetailsUseCase.describeInAppQuery((QueryProductDetailsUseCase) target, (Set) arg, (Continuation) value);
            }
            case 9: {
                BillingController controller = (BillingController) target;
                Set ids = (Set) arg;
                Continuation continuation = (Continuation) value;
                // The product type on the billing holder picks the store query type string.
                ProductType type = ((BillingHolder) controller.billingHolder).type;
                String typeString;
                switch (type) {
                    case INAPP:
                        typeString = "inapp";
                        break;
                    case SUBS:
                        typeString = "subs";
                        break;
                    default:
                        // Any other type leaves typeString null, and the call below falls back to
                        // "inapp".
                        typeString = null;
                        break;
                }
                try {
                    // Example: a SUBS holder queries with "subs"; any type other than INAPP or
                    // SUBS queries with "inapp".
                    controller.fetchProducts(continuation, typeString != null ? typeString : "inapp", ids, new ProductCallback(25, controller));
                } catch (StoreException exception) {
                    Throwable cause = exception.getCause();
                    String causeMessage = cause != null ? cause.getMessage() : null;
                    controller.errorCallback.invoke(new PurchasesError(ErrorCode.StoreProblemError, exception.getMessage() + ": " + causeMessage));
                }
                return Unit.INSTANCE;
            }
            case 10: {
                BillingController controller = (BillingController) target;
                Map inapp = (Map) arg;
                Map subs = (Map) value;
                // A null subs map throws NullPointerException here, before merging.
                subs.getClass();
                // MapsKt.plus returns a new map in which subs entries override inapp entries with
                // the same key; neither input map is changed.
                Map merged = MapsKt.plus(inapp, subs);
                controller.resultCallback.invoke(merged);
                return Unit.INSTANCE;
            }
            case 11: {
                ScreenTracker tracker = (ScreenTracker) target;
                ScreenStack state = (ScreenStack) arg;
                // Example: the current top screen in an active state yields false, while a screen
                // absent from both the top slot and state.screens yields true without its activity
                // state being read.
                FragmentWrapper screen = (FragmentWrapper) value;
                // False only for a tracked screen that is not inactive
                return (screen == tracker.topScreen || CollectionsKt.contains(state.screens, screen))
                        && ((ScreenFragment) screen).getScreen().getActivityState() != ScreenActivityState.INACTIVE ? false : true;
            }
            case 12: {
                ToolbarHost host = (ToolbarHost) target;
                String iconUri = (String) arg;
                DrawableState state = (DrawableState) value;
                Drawable drawable;
                // A MISSING state reuses the drawable cached under iconUri, which is null if
                // nothing was cached for it.
                if (state.equals(DrawableStates.MISSING)) {
                    drawable = (Drawable) host.drawables.get(iconUri);
                } else {
                    if (!(state instanceof LoadedDrawable)) {
                        ErrorHelper.unexpectedBranch();
                        return null;
                    }
                    // A loaded drawable is cached by replacing drawables with a new map that
                    // includes it, and the previous map object is left unchanged.
                    host.drawables = MapsKt.plus(host.drawables, new Pair<>(iconUri, ((LoadedDrawable) state).drawable));
                    drawable = ((LoadedDrawable) state).drawable;
                }
                ToolbarMenu menu = host.getToolbarMenu();
                List items = menu.items;
                // drawable may be null when the state was MISSING and nothing was cached; it is
                // passed to replaceIn unchanged.
                List updated = ToolbarMenu.replaceIn(items, iconUri, drawable);
                // replaceIn returning the same list instance means no item changed, and only then
                // is the existing menu kept.
                ToolbarMenu resulting = updated != items ? ToolbarMenu.withItems(menu, updated) : menu;
                if (resulting != menu) {
                    host.setToolbarMenu$react_native_screens_release(resulting);
                    // Only a changed menu is stored on the host, and the host refreshes itself
                    // only while it is not laid out.
                    if (!host.isLaidOut) {
                        host.refresh();
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Forwards to StateActor.combineState with the captured function pair and with
                // value as the reducer.
                return StateActor.combineState((Function2) target, (Function1) arg, (Reducer) value);
            }
            case 14: {
                Attributes attrs = (Attributes) target;
                String name = (String) arg;
                Map cached = (Map) value;
                // A null cache map throws here, before updateAttributes runs.
                cached.getClass();
                attrs.updateAttributes(name, cached);
                return Unit.INSTANCE;
            }
            case 15: {
                Function1 onAttributes = (Function1) target;
                Attributes ctx = (Attributes) arg;
                Map attributes = (Map) value;
                attributes.getClass();
                // The counter is decremented only after this callback returns normally; if the
                // callback throws, the count stays unchanged.
                onAttributes.invoke(attributes);
                Counter counter = (Counter) ctx.counter;
                int count;
                // Reading and writing under the counter's monitor makes the decrement atomic for
                // code that locks the same counter; for example, a count of 3 becomes 2.
                synchronized (counter) {
                    count = counter.count;
                    counter.setCount(count - 1);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                EmitterHost emitter = (EmitterHost) target;
                String eventName = (String) arg;
                ScreenEvent event = (ScreenEvent) value;
                EventEmitter eventEmitter = event.getEventEmitter$react_native_screens_release();
                EventDispatcher dispatcher = (EventDispatcher) eventEmitter.dispatcher;
                // The event carries the surface id resolved from the emitter's React context, the
                // emitter's surfaceId field, the emitting host and the event name.
                dispatcher.dispatchEvent(new FocusEvent(SurfaceUtils.getSurfaceId((ReactContext) eventEmitter.context), eventEmitter.surfaceId, emitter, eventName));
                return Unit.INSTANCE;
            }
            case 17: {
                // Forwards to the test-mode helper with value as the session data.
                return TestMode.b((Set) target, (List) arg, (TestModeState.TestModeSessionData) value);
            }
            default: {
                // Any kind outside 0 to 17 lands in this branch.
                TokenHolder tokenHolder = (TokenHolder) target;
                Token captured = (Token) arg;
                Throwable error = (Throwable) value;
                synchronized (tokenHolder.lock) {
                    // The reference comparison clears the token only if it is still the one
                    // captured for this instance, so a newer token stored since then is kept.
                    if (tokenHolder.token == captured) {
                        tokenHolder.token = null;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
