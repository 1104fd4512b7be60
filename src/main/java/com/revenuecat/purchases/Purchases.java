package com.revenuecat.purchases;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;

import org.json.JSONException;
import org.json.JSONObject;

import com.revenuecat.purchases.common.events.EventsRequest;
import com.revenuecat.purchases.common.events.h0;

import unnamed.ActionTask;
import unnamed.BackendApi;
import unnamed.CustomerInfoCache;
import unnamed.Dispatcher;
import unnamed.ErrorCode;
import unnamed.EventFileStore;
import unnamed.FileHelper;
import unnamed.IamGate;
import unnamed.FeatureSource;
import unnamed.IdentityManager;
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
import unnamed.ReceiptParser;
import unnamed.RequestPriority;
import unnamed.TransactionMetadataStore;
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
    public PurchaseReceiptProcessor receipts;
    private Function2 onPurchaseCompleted;
    private Function2 onPurchaseError;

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
        }))), BillingClient.newBuilder(context).setListener((result, purchases) -> sharedInstance.onPurchasesUpdated(purchases)).build(),
                new UserSession(appUserID, new IamGate(false, context.getSharedPreferences("com.revenuecat.purchases.iam", Context.MODE_PRIVATE))));
        ReceiptParser deviceCache = new ReceiptParser(preferences);
        sharedInstance.receipts = new PurchaseReceiptProcessor(new PurchaseConfiguration(new PlatformInfo("react-native", "1.0"), true), sharedInstance.backend,
                new CustomerInfoCache(deviceCache), sharedInstance.identityManager, deviceCache, new PurchaseQueue(sharedInstance.backend.dispatcher.executor, new FeatureSource()),
                new OfflineEntitlements(null, java.util.Collections.emptyList()), new ProductInfoFetcher(), new TransactionMetadataStore(preferences, Json.Default), sharedInstance.backend.dispatcher);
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
        this.onPurchaseCompleted = onCompleted;
        this.onPurchaseError = onError;
        BillingResult result = this.billing.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductId(productId).build());
        if (result.getResponseCode() != 0) {
            onError.invoke(new PurchasesError(ErrorCode.StoreProblemError, result.getDebugMessage()), result.getResponseCode() == 1);
        }
    }

    // Each purchase the store made has its receipt posted; the open sheet's callbacks hear the result.
    final void onPurchasesUpdated(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            JSONObject originalJson;
            try {
                originalJson = new JSONObject(purchase.getOriginalJson());
            } catch (JSONException e) {
                originalJson = null;
            }
            ProductInfo transaction = new ProductInfo(purchase.getOrderId(), purchase.getProducts(), ProductType.UNKNOWN, purchase.getPurchaseTime(), purchase.getPurchaseToken(),
                    purchase.getPurchaseState() == 2 ? PurchaseState.PENDING : PurchaseState.PURCHASED, purchase.isAutoRenewing(), purchase.getSignature(), originalJson,
                    null, null, PurchaseType.GOOGLE_PURCHASE, null, null, null, null);
            Function2 onError = this.onPurchaseError;
            this.receipts.postReceiptFromPurchase(transaction, null, null, false, this.session.getAppUserId(), PostReceiptInitiationSource.PURCHASE, false,
                    this.onPurchaseCompleted, (tx, error) -> onError.invoke(error, false));
        }
    }
}
