/*
 * Builds and holds the configured purchases instance. configure reads or creates the stored app
 * user id, connects the backend, the store's BillingClient, the session, the customer info cache,
 * the receipt processor, sync and event managers, and stores the result in sharedInstance. Store
 * purchase updates reach onPurchasesUpdated through the listener that configure installs; it posts
 * each receipt and answers the callbacks the last purchase call saved. logIn and logOut change the
 * session's user, and storeAppUserId saves it under app_user_id so the next configure starts as
 * that user. configure must run before any other call, because the constructor leaves receipts,
 * events and the sync manager unset and the billing listener reads sharedInstance.
 */
package com.revenuecat.purchases;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.serialization.json.Json;

import org.json.JSONException;
import org.json.JSONObject;

import com.revenuecat.purchases.common.events.EventsRequest;
import com.revenuecat.purchases.common.events.EventsManager;

import unnamed.ActionCallback;
import unnamed.ActionTask;
import unnamed.BackendApi;
import unnamed.BillingController;
import unnamed.BillingHolder;
import unnamed.Completion;
import unnamed.CustomerInfoCache;
import unnamed.DispatchLambda;
import unnamed.Dispatcher;
import unnamed.ErrorCode;
import unnamed.ErrorReceiver;
import unnamed.EventFileStore;
import unnamed.FileHelper;
import unnamed.IamGate;
import unnamed.FeatureSource;
import unnamed.IdentityManager;
import unnamed.LoginDefaults;
import unnamed.OfflineEntitlements;
import unnamed.PlatformInfo;
import unnamed.ProductInfo;
import unnamed.ProductInfoFetcher;
import unnamed.ProductType;
import unnamed.PurchaseConfiguration;
import unnamed.PurchaseQueue;
import unnamed.PurchaseReceiptProcessor;
import unnamed.PurchaseState;
import unnamed.PurchaseType;
import unnamed.PurchasesError;
import unnamed.PurchasesState;
import unnamed.ReceiptParser;
import unnamed.ReceiveCallback;
import unnamed.RequestPriority;
import unnamed.StoreTransactionBuilder;
import unnamed.SuspendAction;
import unnamed.SyncManager;
import unnamed.TransactionMetadataStore;
import unnamed.UserSession;

/**
 * The purchases SDK as the app configures it: the current user (anonymous until logged in), the
 * backend and the store.
 */
public final class Purchases {
    /**
     * Set by configure and read by the billing listener. After a second configure, an earlier
     * client's listener also calls into the newest instance.
     */
    public static Purchases sharedInstance;
    public final BackendApi backend;
    public final BillingClient billing;
    public final IdentityManager identityManager;
    public final UserSession session;
    public final SharedPreferences preferences;
    public final PurchasesOrchestrator orchestrator;
    public EventsManager events;
    /**
     * Set only by configure; onPurchasesUpdated uses it to post receipts.
     */
    public PurchaseReceiptProcessor receipts;
    /**
     * These hold the latest purchase call's callbacks, and onPurchasesUpdated reads them. A second
     * purchase made before the first one's update replaces the first one's callbacks.
     */
    private Function2 onPurchaseCompleted;
    private Function2 onPurchaseError;

    /**
     * Connects the session to the backend and builds the identity manager on a cache that parses
     * receipts from the same preferences file that holds app_user_id.
     */
    private Purchases(BackendApi backend, BillingClient billing, UserSession session, SharedPreferences preferences) {
        this.backend = backend;
        this.billing = billing;
        this.session = session;
        this.preferences = preferences;
        session.backend = backend;
        // The orchestrator's writer stores customer info in this cache keyed by app user id. Its
        // product lookup calls getProducts for that one id with no type, so both in-app and
        // subscription products are searched, and a lookup error reaches onError without its
        // details.
        CustomerInfoCache cache = new CustomerInfoCache(new ReceiptParser(preferences));
        this.identityManager = new IdentityManager(session, cache);
        // The orchestrator looks products up in the store and records customer info under its user.
        this.orchestrator = new PurchasesOrchestrator((productId, onResult, onError) -> getProducts(java.util.Collections.singleton(productId), null, onResult, error -> onError.invoke()),
                (customerInfo, appUserId) -> cache.customerInfos.put(appUserId, customerInfo));
        // The orchestrator shares this session and is given the backend's dispatcher; configure
        // backs that dispatcher with one daemon thread.
        this.orchestrator.session = session;
        this.orchestrator.scheduler = backend.dispatcher;
    }

    public static Purchases configure(Context context, String apiKey, String backendUrl, boolean iamEnabled) {
        SharedPreferences preferences = context.getSharedPreferences("com.revenuecat.purchases", Context.MODE_PRIVATE);
        // The stored id survives restarts. A new anonymous id is made only when none is stored:
        // the prefix followed by 32 hex characters, because the UUID's four dashes are removed
        // from its 36 characters.
        String appUserID = preferences.getString("app_user_id", null);
        if (appUserID == null) {
            appUserID = "$RCAnonymousID:" + UUID.randomUUID().toString().replace("-", "");
            // Saved at once, so the next configure finds this id even if the user never logs in.
            preferences.edit().putString("app_user_id", appUserID).apply();
        }
        // Tasks given to this executor run one at a time, in the order they were handed over, on a
        // daemon thread named purchases-backend, so the thread does not keep the process alive.
        // The billing listener ignores the result code and passes the purchase list to whatever
        // sharedInstance is then.
        sharedInstance = new Purchases(new BackendApi(backendUrl, apiKey, new Dispatcher(Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "purchases-backend");
            thread.setDaemon(true);
            return thread;
        }))), BillingClient.newBuilder(context).setListener((result, purchases) -> sharedInstance.onPurchasesUpdated(purchases)).build(),
                new UserSession(appUserID, new IamGate(iamEnabled, context.getSharedPreferences("com.revenuecat.purchases.iam", Context.MODE_PRIVATE))), preferences);
        // The receipt processor is given the same cache the identity manager holds, and that
        // cache's device cache.
        CustomerInfoCache cache = sharedInstance.identityManager.cache;
        // The processor's purchase queue is given the backend dispatcher's executor, and the
        // processor is also given the dispatcher itself.
        sharedInstance.receipts = new PurchaseReceiptProcessor(new PurchaseConfiguration(new PlatformInfo("react-native", "1.0"), true), sharedInstance.backend,
                cache, sharedInstance.identityManager, cache.deviceCache, new PurchaseQueue(sharedInstance.backend.dispatcher.executor, new FeatureSource()),
                new OfflineEntitlements(null, java.util.Collections.emptyList()), new ProductInfoFetcher(), new TransactionMetadataStore(preferences, Json.Default), sharedInstance.backend.dispatcher);
        // The sync manager is built only here, after receipts exists, because it is given the
        // receipt processor.
        sharedInstance.orchestrator.syncManager = new SyncManager(null, sharedInstance.session, sharedInstance.backend, sharedInstance.receipts);
        // Events go to two JSON-lines files under the app's files directory:
        // paywall_event_store.jsonl and event_store.jsonl.
        String eventsDir = context.getFilesDir() + "/RevenueCat/event_store/";
        sharedInstance.events = new EventsManager(new EventFileStore(new FileHelper(), eventsDir + "paywall_event_store.jsonl"), new EventFileStore(new FileHelper(), eventsDir + "event_store.jsonl"),
                sharedInstance.session, sharedInstance.backend.dispatcher, (request, delay, onSuccess, onError) -> {
                    // The events manager sends through backend.postEvents, with its arguments cast
                    // to the request, priority and callback types.
                    sharedInstance.backend.postEvents((EventsRequest) request, (RequestPriority) delay, (Function0) onSuccess, (Function2) onError);
                    return Unit.INSTANCE;
                });
        return sharedInstance;
    }

    // onResult gets null once logged out, or the error. The old user's cached customer info and
    // IAM token are dropped, and the new anonymous user is stored for the next start.
    public final void logOut(Function1 onResult) {
        // Read before dispatching, so the cleanup keys on the user being logged out, whatever the
        // session holds when the action runs.
        String oldAppUserID = this.session.getAppUserId();
        new DispatchLambda(6, this.orchestrator, (ActionCallback) error -> onResult.invoke(error)).invoke((SuspendAction) () -> {
            // Cached customer info is keyed by app user id, as the constructor's writer shows.
            this.identityManager.cache.customerInfos.remove(oldAppUserID);
            // The IAM token is kept in the gate's own preferences under tokenPrefix followed by
            // the user id.
            this.session.gate.storage.edit().remove(LoginDefaults.INSTANCE.tokenPrefix + oldAppUserID).apply();
            // Writes whichever id the session holds when this runs.
            storeAppUserId();
        });
    }

    // The backend identifies the user; then, as that user, the IAM login runs through the gate (or
    // is refused when it has nothing to do) before onSuccess hears the customer info.
    public final void logIn(String newAppUserID, Function2 onSuccess, Function1 onError) {
        // The backend is given both the current id and the new one. Local state changes only in
        // the success callback.
        this.backend.logIn(this.session.getAppUserId(), newAppUserID, (customerInfo, created) -> {
            // The session switches first, because storeAppUserId reads the id to save from the
            // session.
            this.session.setAppUserId(newAppUserID);
            storeAppUserId();
            this.identityManager.update((StoreTransactionBuilder) customerInfo);
            // onSuccess is called from the dispatched action's callback with the backend's
            // customer info and the created flag; the value that callback receives is ignored.
            return new DispatchLambda(2, this.orchestrator, (Function1) loggedIn -> onSuccess.invoke(customerInfo, created)).invoke(true);
        }, onError);
    }

    private void storeAppUserId() {
        // This saved id is what lets configure start again as the same user.
        this.preferences.edit().putString("app_user_id", this.session.getAppUserId()).apply();
    }

    // The current user's cached customer info, else the backend's, which is then cached.
    public final void getCustomerInfo(ReceiveCallback callback, ErrorReceiver onError) {
        Ref.ObjectRef identity = new Ref.ObjectRef();
        identity.element = this.session;
        // A non-null result is the cached customer info for the session's user; it answers the
        // callback without any backend call.
        StoreTransactionBuilder cached = (StoreTransactionBuilder) new ActionTask(27, this.identityManager.cache, identity).invoke();
        if (cached != null) {
            new ActionTask(1, callback, cached).invoke();
            return;
        }
        this.backend.fetch(this.session.getAppUserId(), customerInfo -> {
            this.identityManager.update((StoreTransactionBuilder) customerInfo);
            // The fetched info is recorded through the identity manager before the callback hears
            // it.
            return new ActionTask(1, callback, customerInfo).invoke();
        }, error -> new ActionTask(28, onError, error).invoke());
    }

    // A restore is a sync whose unsynced purchases are posted as restores.
    public final void syncPurchases(boolean isRestore, Completion completion) {
        // The orchestrator's state stays locked for the whole dispatch, so two syncs cannot
        // interleave their changes to the flag.
        PurchasesState state = this.orchestrator.state;
        synchronized (state) {
            boolean allowed = state.restoreEnabled;
            // A restore forces the flag on, and a plain sync leaves it as it was. For example,
            // with restoreEnabled false, syncPurchases(true) sets it to true for this dispatch and
            // back to false afterwards.
            state.restoreEnabled = allowed || isRestore;
            new DispatchLambda(7, this.orchestrator, completion).invoke(null);
            // Put back once invoke returns, so a restore does not leave restores enabled for later
            // syncs.
            state.restoreEnabled = allowed;
        }
    }

    // The store's products of one type by id, or of both types (the in-app products, then the
    // subscriptions, merged) when type is null.
    public final void getProducts(Set<String> productIds, ProductType type, Function1 onResult, Function1 onError) {
        // With a type given, one query for that type answers onResult through its controller.
        if (type != null) {
            new DispatchLambda(9, new BillingController(this.billing, new BillingHolder(type), onError, onResult), productIds).invoke(null);
            return;
        }
        // Without a type, the subscription query starts only after the in-app query answers. The
        // in-app result goes into the callback that merges both lists for this controller, and an
        // error from either query goes to onError.
        BillingController merged = new BillingController(this.billing, new BillingHolder(ProductType.INAPP), onError, onResult);
        getProducts(productIds, ProductType.INAPP, inapp -> {
            getProducts(productIds, ProductType.SUBS, new DispatchLambda(10, merged, inapp), onError);
            return Unit.INSTANCE;
        }, onError);
    }

    /**
     * Opens the store's purchase sheet; a refusal goes to onError with whether the user cancelled.
     * A purchase the store completes arrives through the store's purchase updates.
     */
    public final void purchase(Activity activity, String productId, Function2 onCompleted, Function2 onError) {
        // Saved before launching, because the outcome arrives later through onPurchasesUpdated,
        // not from this call.
        this.onPurchaseCompleted = onCompleted;
        this.onPurchaseError = onError;
        BillingResult result = this.billing.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductId(productId).build());
        // Any code but 0, the store's OK, counts as a refusal; code 1, the store's user-cancelled
        // code, is reported as cancelled.
        if (result.getResponseCode() != 0) {
            onError.invoke(new PurchasesError(ErrorCode.StoreProblemError, result.getDebugMessage()), result.getResponseCode() == 1);
        }
    }

    // Each purchase the store made has its receipt posted; the open sheet's callbacks hear the result.
    final void onPurchasesUpdated(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            JSONObject originalJson;
            try {
                // A purchase whose JSON does not parse is still posted, with null in place of the
                // JSON.
                originalJson = new JSONObject(purchase.getOriginalJson());
            } catch (JSONException e) {
                originalJson = null;
            }
            // Purchase state 2, the store's pending state, becomes pending; every other state is
            // posted as purchased.
            ProductInfo transaction = new ProductInfo(purchase.getOrderId(), purchase.getProducts(), ProductType.UNKNOWN, purchase.getPurchaseTime(), purchase.getPurchaseToken(),
                    purchase.getPurchaseState() == 2 ? PurchaseState.PENDING : PurchaseState.PURCHASED, purchase.isAutoRenewing(), purchase.getSignature(), originalJson,
                    null, null, PurchaseType.GOOGLE_PURCHASE, null, null, null, null);
            // Read into a local now, so this purchase's failure goes to the callback set when the
            // update arrived, even if a later purchase call replaces the field.
            Function2 onError = this.onPurchaseError;
            // Posted as a purchase for the current user, with the completion callback read at this
            // point. A failure reaches the error callback with cancelled set to false.
            this.receipts.postReceiptFromPurchase(transaction, null, null, false, this.session.getAppUserId(), PostReceiptInitiationSource.PURCHASE, false,
                    this.onPurchaseCompleted, (tx, error) -> onError.invoke(error, false));
        }
    }
}
