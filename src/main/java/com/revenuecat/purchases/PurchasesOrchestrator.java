package com.revenuecat.purchases;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.Dispatcher;
import unnamed.PendingCallback;
import unnamed.PurchaseRequest;
import unnamed.PurchasesError;
import unnamed.PurchasesState;
import unnamed.StoreTransactionBuilder;
import unnamed.SyncManager;
import unnamed.UserSession;

/**
 * The purchases orchestrator: it looks a product up by id, records customer info under an
 * identifier, and holds the identity, the IAM login gate (its lock, whether a login runs and its
 * waiting callers), the storefront, whether a refresh runs, the request scheduler, purchase
 * syncing, the SDK state and the purchase in progress.
 */
public final class PurchasesOrchestrator {
    public final Lookup productLookup;
    public final Recorder customerInfoRecorder;
    public final Object loginLock = new Object();
    public boolean loginInProgress;
    public final List loginWaiters = new ArrayList();
    public UserSession session;
    public String storefront;
    public final AtomicBoolean refreshInProgress = new AtomicBoolean();
    public Dispatcher scheduler;
    public SyncManager syncManager;
    public final PurchasesState state = new PurchasesState();
    public PurchaseRequest purchaseInProgress;

    public PurchasesOrchestrator(Lookup lookup, Recorder recorder) {
        this.productLookup = lookup;
        this.customerInfoRecorder = recorder;
    }

    // Whether the app is in the background.
    public final boolean isAppInBackground() {
        return this.session != null && this.session.state.appInBackground.get();
    }

    // The billing flow is no longer shown.
    public final void clearBillingFlowShown() {
        this.state.billingFlowShown = false;
    }

    // No purchase is in progress any more.
    public final void clearPurchaseInProgress() {
        this.purchaseInProgress = null;
    }

    // A purchase failed: its caller gets the error.
    public final void failPurchase(PurchaseRequest request, PurchasesError error) {
        request.onError.invoke(error);
    }

    // The login is over: every caller queued at the gate learns whether it succeeded.
    public final void finishLogin(boolean success) {
        ArrayList waiting;
        synchronized (this.loginLock) {
            this.loginInProgress = false;
            waiting = new ArrayList(this.loginWaiters);
            this.loginWaiters.clear();
        }
        for (Object pending : waiting) {
            ((PendingCallback) pending).callback.invoke(success);
        }
    }

    public interface Lookup {
        void findProduct(String productId, Function1 onResult, Function0 onError);
    }

    public interface Recorder {
        void record(StoreTransactionBuilder customerInfo, String identifier);
    }
}
