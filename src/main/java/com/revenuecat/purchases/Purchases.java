package com.revenuecat.purchases;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;

import java.util.UUID;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.revenuecat.purchases.common.events.EventsRequest;
import com.revenuecat.purchases.common.events.h0;

import unnamed.ActionTask;
import unnamed.BackendApi;
import unnamed.Dispatcher;
import unnamed.ErrorCode;
import unnamed.EventFileStore;
import unnamed.FileHelper;
import unnamed.IamGate;
import unnamed.IdentityManager;
import unnamed.PurchasesError;
import unnamed.RequestPriority;
import unnamed.UserSession;

/**
 * The purchases SDK as the app configures it: the current user (anonymous until logged in), the
 * backend and the store.
 */
public final class Purchases {
    public static Purchases sharedInstance;
    public final BackendApi backend;
    public final BillingClient billing;
    public final IdentityManager identityManager = new IdentityManager();
    public final UserSession session;
    public h0 events;

    private Purchases(BackendApi backend, BillingClient billing, UserSession session) {
        this.backend = backend;
        this.billing = billing;
        this.session = session;
        session.backend = backend;
    }

    public static Purchases configure(Context context, String apiKey, String backendUrl) {
        SharedPreferences preferences = context.getSharedPreferences("com.revenuecat.purchases", Context.MODE_PRIVATE);
        String appUserID = preferences.getString("app_user_id", null);
        if (appUserID == null) {
            appUserID = "$RCAnonymousID:" + UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("app_user_id", appUserID).apply();
        }
        sharedInstance = new Purchases(new BackendApi(backendUrl, apiKey, new Dispatcher(Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "purchases-backend");
            thread.setDaemon(true);
            return thread;
        }))), BillingClient.newBuilder(context).build(),
                new UserSession(appUserID, new IamGate(false, context.getSharedPreferences("com.revenuecat.purchases.iam", Context.MODE_PRIVATE))));
        String eventsDir = context.getFilesDir() + "/RevenueCat/event_store/";
        sharedInstance.events = new h0(new EventFileStore(new FileHelper(), eventsDir + "paywall_event_store.jsonl"), new EventFileStore(new FileHelper(), eventsDir + "event_store.jsonl"),
                sharedInstance.session, sharedInstance.backend.dispatcher, (request, delay, onSuccess, onError) -> {
                    sharedInstance.backend.postEvents((EventsRequest) request, (RequestPriority) delay, (Function0) onSuccess, (Function2) onError);
                    return Unit.INSTANCE;
                });
        return sharedInstance;
    }

    // onResult gets null once logged out, or the error.
    public final void logOut(Function1 onResult) {
        new ActionTask(15, this.session, onResult).invoke();
    }

    public final void logIn(String newAppUserID, Function2 onSuccess, Function1 onError) {
        this.backend.logIn(this.session.getAppUserId(), newAppUserID, (customerInfo, created) -> {
            this.session.setAppUserId(newAppUserID);
            this.identityManager.update((unnamed.StoreTransactionBuilder) customerInfo);
            return onSuccess.invoke(customerInfo, created);
        }, onError);
    }

    /**
     * Opens the store's purchase sheet; a refusal goes to onError with whether the user cancelled.
     * A purchase the store completes arrives through the store's purchase updates.
     */
    public final void purchase(Activity activity, String productId, Function2 onCompleted, Function2 onError) {
        BillingResult result = this.billing.launchBillingFlow(activity, BillingFlowParams.newBuilder().build());
        if (result.getResponseCode() != 0) {
            onError.invoke(new PurchasesError(ErrorCode.StoreProblemError, result.getDebugMessage()), result.getResponseCode() == 1);
        }
    }
}
