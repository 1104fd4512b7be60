/*
 * Packs many unrelated one-argument callbacks into one Function1 class: type picks the behaviour,
 * first and second hold two values captured at construction, and invoke's argument is the value
 * delivered later. Each call casts first, second and the argument to the types its case needs, so
 * a wrong pairing fails with ClassCastException only when invoked, not when built. Most cases
 * forward to a static helper or a captured callback and return Unit.INSTANCE. A type outside 0 to
 * 28 takes the PurchaseQueries.failQuery branch, and type 0 leaves the switch to run the
 * pending-request code after it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.FulfillmentResult;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.dornetia.sdk.billing.BillingError;
import com.dornetia.sdk.billing.PurchaseQueries;
import com.dornetia.sdk.config.Assignments;
import com.dornetia.sdk.models.assignment.ConfirmableAssignment;
import com.dornetia.sdk.models.paywall.PaywallPresentationStyle;
import com.dornetia.sdk.network.Network;
import com.dornetia.sdk.network.NetworkError;
import com.dornetia.sdk.paywall.manager.PaywallCacheState;
import com.dornetia.sdk.paywall.view.PaywallView;
import com.dornetia.sdk.paywall.view.PaywallViewState;
import com.dornetia.sdk.paywall.view.survey.SurveyPresentationResult;
import com.dornetia.sdk.paywall.view.webview.messaging.PaywallMessageHandler;
import com.dornetia.sdk.store.transactions.PurchaseFlow;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class CallbackHandler implements Function1 {
    /**
     * Chosen once at construction; it alone decides which case of invoke runs and therefore how
     * first, second and the argument are cast.
     */
    public final int type;
    /**
     * Its meaning depends on type, for example the pending-request registry for type 0, a
     * Function1 for type 15 or an Activity for type 6.
     */
    public final Object first;
    public final Object second;

    /**
     * No check is made here, so a type whose case expects different classes for first or second is
     * only detected when invoke casts them.
     */
    public CallbackHandler(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object object) {
        List list;
        // flag is the false default that cases 7 and 15 hand to their callback when no match or
        // check succeeds.
        boolean flag = false;
        // unit stays null; it is returned only from the default branches of the nested log
        // switches.
        Unit unit = null;
        switch (type) {
            default: {
                // Negative types and types above 28 land here, with first a ReplayFlow, second a
                // PurchaseQueries and the argument the BillingError.
                return PurchaseQueries.failQuery((ReplayFlow)this.first, (PurchaseQueries)this.second, (BillingError)object);
            }
            case 28: {
                return PurchaseQueries.failQueryAndWaiter((CompletableDeferred)this.first, (ReplayFlow)this.second, (BillingError)object);
            }
            case 27: {
                // The Throwable argument is passed last, after the captured deferred and purchase
                // flow, and PurchaseFlow.a's result is returned unchanged.
                return PurchaseFlow.a((CompletableDeferred)this.first, (PurchaseFlow)this.second, (Throwable)object);
            }
            case 26: {
                Function2 function2 = (Function2)this.first;
                ProductInfo productInfo = (ProductInfo)this.second;
                StoreTransactionBuilder storeTransactionBuilder = (StoreTransactionBuilder)object;
                storeTransactionBuilder.getClass();
                // A null function2 is allowed: the builder argument is still checked for null, but
                // then nothing is called and Unit is returned.
                if (function2 != null) {
                    function2.invoke(productInfo, storeTransactionBuilder);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Function1 function1 = (Function1)this.first;
                PurchasesError purchasesError = (PurchasesError)this.second;
                ((PurchasesError)object).getClass();
                // The ErrorResult wraps the error captured in second, not the argument; the
                // argument is only checked for null, so its value is otherwise unused.
                if (function1 != null) {
                    function1.invoke(new ErrorResult(purchasesError));
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // The captured presentation style and Function1 are applied to the incoming view
                // state, and the helper's result is returned instead of Unit.
                return PaywallViewState.Updates.SetPresentationConfig.applyTo((PaywallPresentationStyle)this.first, (Function1)this.second, (PaywallViewState)object);
            }
            case 23: {
                return PaywallView.openUrl((PaywallView)this.first, (Context)this.second, (String)object);
            }
            case 22: {
                return PaywallView.onSurveyClosed((PaywallView)this.first, (PendingSurveyDismissal)this.second, (SurveyPresentationResult)object);
            }
            case 21: {
                return PaywallMessageHandler.logFailedMessage((PaywallMessageHandler)this.first, (PaywallMessage)this.second, (Throwable)object);
            }
            case 20: {
                // The argument order is key, view, then the cache state from invoke, so first must
                // be the String key and second the View stored under it.
                return PaywallCacheState.Updates.StoreView.applyTo((String)this.first, (View)this.second, (PaywallCacheState)object);
            }
            case 19: {
                KSerializer firstSerializer = (KSerializer)this.first;
                KSerializer secondSerializer = (KSerializer)this.second;
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder)object;
                builder.getClass();
                // Describes a two-field value: elements named "first" and "second" take the
                // descriptors of the two captured serializers, with no annotations and neither
                // marked optional (false).
                builder.element("first", firstSerializer.getDescriptor(), CollectionsKt.emptyList(), false);
                builder.element("second", secondSerializer.getDescriptor(), CollectionsKt.emptyList(), false);
                return Unit.INSTANCE;
            }
            case 18: {
                OfflineEntitlementsManager target = (OfflineEntitlementsManager)this.first;
                Function1 onError = (Function1)this.second;
                PurchasesError purchasesError = (PurchasesError)object;
                Object[] args = new Object[]{purchasesError};
                purchasesError.getClass();
                // Arrays.copyOf only copies the one-element argument array for the varargs of
                // String.format, so %s is filled by the error's toString().
                LogHandlers.current.error(String.format("Error computing offline CustomerInfo. Will return original error. Creation error: %s", Arrays.copyOf(args, 1)), null);
                // The error reaches the manager's optional listener first and then onError in
                // every case; a null listener skips only the first step.
                OfflineCustomerInfoErrorListener listener = (OfflineCustomerInfoErrorListener)target.errorListener;
                if (listener != null) {
                    listener.onError(purchasesError);
                }
                onError.invoke(purchasesError);
                return Unit.INSTANCE;
            }
            case 17: {
                ErrorForwarder handler = (ErrorForwarder)this.first;
                Function1 function1 = (Function1)this.second;
                PurchasesError purchasesError = (PurchasesError)object;
                purchasesError.getClass();
                handler.forward(purchasesError, function1);
                return Unit.INSTANCE;
            }
            case 16: {
                return Network.logRequestFailure((String)this.first, (Map)this.second, (NetworkError)object);
            }
            case 15: {
                Function1 function1 = (Function1)this.first;
                UserSession userSession = (UserSession)this.second;
                // Unboxing the Boolean argument throws NullPointerException on null; on false the
                // gate is not consulted at all.
                if ((Boolean)object) {
                    IamGate storage = userSession.gate;
                    // The result is true only when the flag argument is true, the gate is enabled,
                    // IAM is available and no entry exists under "RC-access-" plus the user id. For
                    // example, user "abc" checks "RC-access-abc".
                    if (storage.enabled && userSession.isIamAvailable() && storage.getStored("RC-access-".concat(userSession.getAppUserId())) == null) {
                        flag = true;
                    }
                }
                // function1 receives a result on every path through this case, false unless the
                // argument and all three checks succeeded.
                function1.invoke(flag);
                return Unit.INSTANCE;
            }
            case 14: {
                Function0 supplier = (Function0)this.first;
                Function1 function1 = (Function1)this.second;
                // On true only the supplier runs and function1 is not called. On false the error
                // goes first to LogUtils.logError and then to function1.
                if ((Boolean)object) {
                    supplier.invoke();
                    return Unit.INSTANCE;
                }
                // A fresh UnknownError is built on each false call, so function1 never gets a
                // shared instance.
                PurchasesError purchasesError = new PurchasesError(ErrorCode.UnknownError, "IAM token storage is unavailable, so IAM login and logout can't run");
                LogUtils.logError(purchasesError);
                function1.invoke(purchasesError);
                return Unit.INSTANCE;
            }
            case 13: {
                IdRegistry owner = (IdRegistry)this.first;
                String string = (String)this.second;
                StringValues target = (StringValues)object;
                target.put(IdRegistry.ID_KEY, string);
                owner.register(target, string);
                // This case returns null rather than Unit. target.put runs before owner.register with the
                // same string.
                return null;
            }
            case 12: {
                HandlerDispatcher owner = (HandlerDispatcher)this.first;
                Runnable callback = (Runnable)this.second;
                Throwable throwable = (Throwable)object;
                // The pending callback on owner.handler is removed whatever the throwable is, including
                // null.
                owner.handler.removeCallbacks(callback);
                return Unit.INSTANCE;
            }
            case 11: {
                Function1 function1 = (Function1)this.first;
                LookupContext context = (LookupContext)this.second;
                StepValue value = (StepValue)object;
                value.getClass();
                // The step result is passed straight to function1; a null value argument throws at
                // getClass() before StepRunner.run is reached.
                function1.invoke(StepRunner.run(value, new ContextLookup(context, 1)));
                return Unit.INSTANCE;
            }
            case 10: {
                Function1 callback = (Function1)this.first;
                PurchaseSource source = (PurchaseSource)this.second;
                ProductInfo productInfo = (ProductInfo)object;
                productInfo.getClass();
                LogIntent errorCode = LogIntent.PURCHASE;
                // The message object only captures its inputs here; the text itself is produced
                // when a branch below calls message.invoke().
                UnhandledPurchaseMessage message = new UnhandledPurchaseMessage(4, errorCode, source, false);
                // errorCode is fixed to PURCHASE, so one branch always runs. The message text is
                // built by message.invoke() only when it is actually logged. The default branch
                // throws and never calls callback.
                switch (LogCategoryMappings.byCategory[errorCode.ordinal()]) {
                    default: {
                        ErrorHelper.unexpectedBranch();
                        return unit;
                    }
                    case 14: {
                        LogHandlers.current.error((String)message.invoke(), null);
                        break;
                    }
                    case 13: {
                        LogLevel logLevel = LogLevel.WARN;
                        LogHandler logger = LogHandlers.current;
                        // A message is logged only when LogSettings.level orders at or below this branch's
                        // level, for example WARN when LogSettings.level is DEBUG.
                        if (LogSettings.level.compareTo(logLevel) <= 0) {
                            logger.warn(ErrorUtils.formatTag(logLevel, new StringBuilder("[Purchases] - ")), (String)message.invoke());
                        }
                        break;
                    }
                    case 12: {
                        LogHandlers.current.error((String)message.invoke(), null);
                        break;
                    }
                    case 11: {
                        LogLevel logLevel = LogLevel.WARN;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(logLevel) <= 0) {
                            logger.warn(ErrorUtils.formatTag(logLevel, new StringBuilder("[Purchases] - ")), (String)message.invoke());
                        }
                        break;
                    }
                    case 10: {
                        LogLevel logLevel = LogLevel.WARN;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(logLevel) <= 0) {
                            logger.warn(ErrorUtils.formatTag(logLevel, new StringBuilder("[Purchases] - ")), (String)message.invoke());
                        }
                        break;
                    }
                    case 9: {
                        LogLevel logLevel = LogLevel.DEBUG;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(logLevel) <= 0) {
                            logger.debug(ErrorUtils.formatTag(logLevel, new StringBuilder("[Purchases] - ")), (String)message.invoke());
                        }
                        break;
                    }
                    case 8: {
                        LogLevel logLevel = LogLevel.DEBUG;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(logLevel) <= 0) {
                            logger.debug(ErrorUtils.formatTag(logLevel, new StringBuilder("[Purchases] - ")), (String)message.invoke());
                        }
                        break;
                    }
                    case 7: {
                        LogLevel logLevel = LogLevel.INFO;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(logLevel) <= 0) {
                            logger.info(ErrorUtils.formatTag(logLevel, new StringBuilder("[Purchases] - ")), (String)message.invoke());
                        }
                        break;
                    }
                    case 6: {
                        LogHandlers.current.error((String)message.invoke(), null);
                        break;
                    }
                    case 5: {
                        LogLevel logLevel = LogLevel.DEBUG;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(logLevel) <= 0) {
                            logger.debug(ErrorUtils.formatTag(logLevel, new StringBuilder("[Purchases] - ")), (String)message.invoke());
                        }
                        break;
                    }
                    case 4: {
                        LogLevel logLevel = LogLevel.INFO;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(logLevel) <= 0) {
                            logger.info(ErrorUtils.formatTag(logLevel, new StringBuilder("[Purchases] - ")), (String)message.invoke());
                        }
                        break;
                    }
                    case 3: {
                        LogLevel logLevel = LogLevel.WARN;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(logLevel) <= 0) {
                            logger.warn(ErrorUtils.formatTag(logLevel, new StringBuilder("[Purchases] - ")), (String)message.invoke());
                        }
                        break;
                    }
                    case 2: {
                        LogHandlers.current.error((String)message.invoke(), null);
                        break;
                    }
                    case 1: {
                        LogLevel logLevel = LogLevel.DEBUG;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(logLevel) <= 0) {
                            logger.debug(ErrorUtils.formatTag(logLevel, new StringBuilder("[Purchases] - ")), (String)message.invoke());
                        }
                        break;
                    }
                }
                // After any non-default branch, logged or filtered, the callback is told false.
                callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 9: {
                BillingWrapper billing = (BillingWrapper)this.first;
                ProductInfo productInfo = (ProductInfo)this.second;
                String string = (String)object;
                string.getClass();
                // The argument string is the cache key, stored together with the captured
                // product's isAutoRenewing flag.
                billing.deviceCache.markSynced(string, productInfo.isAutoRenewing);
                return Unit.INSTANCE;
            }
            case 8: {
                BillingWrapper billing = (BillingWrapper)this.first;
                PostReceiptParams params = (PostReceiptParams)this.second;
                Function1 function1 = (Function1)object;
                function1.getClass();
                // Same work as case 5: the argument is the completion callback, passed on with the
                // captured receipt parameters.
                billing.executeRequest(params, function1);
                return Unit.INSTANCE;
            }
            case 7: {
                Function1 function1 = (Function1)this.first;
                String string = (String)this.second;
                Map map = (Map)object;
                map.getClass();
                // Returns true as soon as one value's e matches string under Intrinsics.areEqual. An empty map,
                // or no match, yields false. Every value must be a ProductInfo.
                Collection collection = map.values();
                // A map with no values skips the loop and reports the false default; otherwise the
                // loop below ends either by reporting false when the iterator runs out or by
                // setting flag after a match.
                if (collection == null || !collection.isEmpty()) {
                    Iterator iterator = collection.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            function1.invoke(flag);
                            return Unit.INSTANCE;
                        }
                    } while (!Intrinsics.areEqual(((ProductInfo)iterator.next()).purchaseToken, string));
                    flag = true;
                }
                function1.invoke(flag);
                return Unit.INSTANCE;
            }
            case 6: {
                Activity activity = (Activity)this.first;
                BillingFlowParams params = (BillingFlowParams)this.second;
                BillingClient client = (BillingClient)object;
                client.getClass();
                // Response code 0 is the billing library's OK code, so a successful launch returns
                // with nothing logged; any other code keeps the result for the failure message.
                BillingResult launchResult = client.launchBillingFlow(activity, params);
                if (launchResult.getResponseCode() == 0) {
                    launchResult = null;
                }
                if (launchResult == null) return Unit.INSTANCE;
                LogIntent errorCode = LogIntent.GOOGLE_ERROR;
                BillingFlowFailureMessage message = new BillingFlowFailureMessage(errorCode, launchResult, 0);
                // errorCode is fixed, so only one branch is ever taken. Every branch returns, so
                // control never falls into case 5. The default branch calls ErrorHelper.unexpectedBranch(),
                // which throws.
                switch (LogCategoryMappings.byCategory[errorCode.ordinal()]) {
                    default: {
                        ErrorHelper.unexpectedBranch();
                        return unit;
                    }
                    case 14: {
                        LogHandlers.current.error((String)message.invoke(), null);
                        return Unit.INSTANCE;
                    }
                    case 13: {
                        LogLevel logLevel = LogLevel.WARN;
                        LogHandler logger = LogHandlers.current;
                        // This branch tests the opposite way from case 10, returning before
                        // logging when LogSettings.level orders after WARN.
                        if (LogSettings.level.compareTo(logLevel) > 0) return Unit.INSTANCE;
                        logger.warn(ErrorUtils.formatTag(logLevel, new StringBuilder("[Purchases] - ")), (String)message.invoke());
                        return Unit.INSTANCE;
                    }
                    case 12: {
                        LogHandlers.current.error((String)message.invoke(), null);
                        return Unit.INSTANCE;
                    }
                    case 11: {
                        LogLevel logLevel = LogLevel.WARN;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(logLevel) > 0) return Unit.INSTANCE;
                        logger.warn(ErrorUtils.formatTag(logLevel, new StringBuilder("[Purchases] - ")), (String)message.invoke());
                        return Unit.INSTANCE;
                    }
                    case 10: {
                        LogLevel logLevel = LogLevel.WARN;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(logLevel) > 0) return Unit.INSTANCE;
                        logger.warn(ErrorUtils.formatTag(logLevel, new StringBuilder("[Purchases] - ")), (String)message.invoke());
                        return Unit.INSTANCE;
                    }
                    case 9: {
                        LogLevel logLevel = LogLevel.DEBUG;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(logLevel) > 0) return Unit.INSTANCE;
                        logger.debug(ErrorUtils.formatTag(logLevel, new StringBuilder("[Purchases] - ")), (String)message.invoke());
                        return Unit.INSTANCE;
                    }
                    case 8: {
                        LogLevel logLevel = LogLevel.DEBUG;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(logLevel) > 0) return Unit.INSTANCE;
                        logger.debug(ErrorUtils.formatTag(logLevel, new StringBuilder("[Purchases] - ")), (String)message.invoke());
                        return Unit.INSTANCE;
                    }
                    case 7: {
                        LogLevel logLevel = LogLevel.INFO;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(logLevel) > 0) return Unit.INSTANCE;
                        logger.info(ErrorUtils.formatTag(logLevel, new StringBuilder("[Purchases] - ")), (String)message.invoke());
                        return Unit.INSTANCE;
                    }
                    case 6: {
                        LogHandlers.current.error((String)message.invoke(), null);
                        return Unit.INSTANCE;
                    }
                    case 5: {
                        LogLevel logLevel = LogLevel.DEBUG;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(logLevel) > 0) return Unit.INSTANCE;
                        logger.debug(ErrorUtils.formatTag(logLevel, new StringBuilder("[Purchases] - ")), (String)message.invoke());
                        return Unit.INSTANCE;
                    }
                    case 4: {
                        LogLevel logLevel = LogLevel.INFO;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(logLevel) > 0) return Unit.INSTANCE;
                        logger.info(ErrorUtils.formatTag(logLevel, new StringBuilder("[Purchases] - ")), (String)message.invoke());
                        return Unit.INSTANCE;
                    }
                    case 3: {
                        LogLevel logLevel = LogLevel.WARN;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(logLevel) > 0) return Unit.INSTANCE;
                        logger.warn(ErrorUtils.formatTag(logLevel, new StringBuilder("[Purchases] - ")), (String)message.invoke());
                        return Unit.INSTANCE;
                    }
                    case 2: {
                        LogHandlers.current.error((String)message.invoke(), null);
                        return Unit.INSTANCE;
                    }
                    case 1: {
                        LogLevel logLevel = LogLevel.DEBUG;
                        LogHandler logger = LogHandlers.current;
                        if (LogSettings.level.compareTo(logLevel) > 0) return Unit.INSTANCE;
                        logger.debug(ErrorUtils.formatTag(logLevel, new StringBuilder("[Purchases] - ")), (String)message.invoke());
                        return Unit.INSTANCE;
                    }
                }
            }
            case 5: {
                BillingWrapper billing = (BillingWrapper)this.first;
                PostReceiptParams params = (PostReceiptParams)this.second;
                Function1 function1 = (Function1)object;
                function1.getClass();
                // billing.executeRequest runs with the captured parameters and the callback given
                // as the argument; a null callback throws at getClass() first.
                billing.executeRequest(params, function1);
                return Unit.INSTANCE;
            }
            case 4: {
                BackendCallListener resultCallback = (BackendCallListener)this.first;
                BackendRequest request = (BackendRequest)this.second;
                BackendResponse response = (BackendResponse)object;
                response.getClass();
                // The call result carries the captured request and the delivered response; the
                // four trailing arguments are passed as null.
                resultCallback.invoke(BackendCallResult.create(request, response, null, null, null, null));
                return Unit.INSTANCE;
            }
            case 3: {
                // BillingWrapper is used through its BillingAbstract type, so it must be a subtype of BillingAbstract.
                BillingAbstract billing = (BillingWrapper)this.first;
                Function1 callback = (Function1)this.second;
                PurchasesError purchasesError = (PurchasesError)object;
                purchasesError.getClass();
                // Only a StoreProblemError whose underlying message is exactly this timeout text
                // goes to the update listener, and then callback is not called; every other error
                // calls callback with true.
                if (purchasesError.getCode() == ErrorCode.StoreProblemError && Intrinsics.areEqual(purchasesError.getUnderlyingErrorMessage(), "Timed out waiting for the billing service to connect.")) {
                    PurchaseUpdateFailureListener listener = billing.getUpdateListener();
                    // With no update listener set, the timeout error is dropped and callback is
                    // still not called.
                    if (listener == null) return Unit.INSTANCE;
                    listener.onPurchasesFailedToUpdate(purchasesError);
                    return Unit.INSTANCE;
                }
                callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 2: {
                // The map argument supplies the values for confirming the captured assignment, and
                // the helper's result is returned.
                return Assignments.confirm((ConfirmableAssignment)this.first, (Assignments)this.second, (Map)object);
            }
            case 1: {
                AmazonBilling purchaseController = (AmazonBilling)this.first;
                ProductInfo productInfo = (ProductInfo)this.second;
                PurchasesError purchasesError = (PurchasesError)object;
                // A null error means success, so Amazon is told the receipt productInfo.e is
                // FULFILLED. On a non-null error the error goes to LogUtils.logError and no fulfillment notice
                // is sent.
                if (purchasesError == null) {
                    PurchasingServiceProvider store = purchaseController.purchasingServiceProvider;
                    String receiptId = productInfo.purchaseToken;
                    FulfillmentResult fulfillmentResult = FulfillmentResult.FULFILLED;
                    ((DefaultPurchasingServiceProvider)store).getClass();
                    receiptId.getClass();
                    fulfillmentResult.getClass();
                    PurchasingService.notifyFulfillment(receiptId, fulfillmentResult);
                    return Unit.INSTANCE;
                }
                LogUtils.logError(purchasesError);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Type 0 reaches here: first is the registry of pending callbacks keyed by a List, second
        // is that key and the argument is the error to deliver.
        InFlightRequests listenerRegistry = (InFlightRequests)this.first;
        List key = (List)this.second;
        PurchasesError purchasesError = (PurchasesError)object;
        purchasesError.getClass();
        // The entry is removed while holding the registry's lock, so only one caller can take a
        // given list; the callbacks then run after the lock is released.
        synchronized (listenerRegistry) {
            list = (List)listenerRegistry.callbacks.remove(key);
        }
        // No entry means the list was already taken or never registered, so no callback runs.
        if (list == null) return Unit.INSTANCE;
        Iterator iterator = list.iterator();
        // The second element of each Pair is an error callback, and every waiter in the list
        // receives the same error instance, in list order.
        while (iterator.hasNext()) {
            ((Function1)((Pair)iterator.next()).getSecond()).invoke(purchasesError);
        }
        return Unit.INSTANCE;
    }
}
