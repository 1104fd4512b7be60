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
 * The purchases orchestrator: c looks a product up by id (n), i records customer info under an
 * identifier (g); the identity (e), the IAM login gate's lock (i0), whether a login runs (j0) and
 * its waiting callers (k0), the storefront (g0), whether a refresh runs (l0), the request scheduler
 * (x), purchase syncing (q), the SDK state (v) and the purchase in progress.
 */
public final class PurchasesOrchestrator {
    public final Lookup c;
    public final Recorder i;
    public final Object i0 = new Object();
    public boolean j0;
    public final List k0 = new ArrayList();
    public UserSession e;
    public String g0;
    public final AtomicBoolean l0 = new AtomicBoolean();
    public Dispatcher x;
    public SyncManager q;
    public final PurchasesState v = new PurchasesState();
    public PurchaseRequest purchaseInProgress;

    public PurchasesOrchestrator(Lookup lookup, Recorder recorder) {
        this.c = lookup;
        this.i = recorder;
    }

    // Whether the app is in the background.
    public final boolean h() {
        return this.e != null && this.e.state.appInBackground.get();
    }

    // The billing flow is no longer shown.
    public final void i() {
        this.v.billingFlowShown = false;
    }

    // No purchase is in progress any more.
    public final void j() {
        this.purchaseInProgress = null;
    }

    // A purchase failed: its caller gets the error.
    public final void e(PurchaseRequest request, PurchasesError error) {
        request.onError.invoke(error);
    }

    // The login is over: every caller queued at the gate learns whether it succeeded.
    public final void finishLogin(boolean success) {
        ArrayList waiting;
        synchronized (this.i0) {
            this.j0 = false;
            waiting = new ArrayList(this.k0);
            this.k0.clear();
        }
        for (Object pending : waiting) {
            ((PendingCallback) pending).callback.invoke(success);
        }
    }

    public interface Lookup {
        void n(String productId, Function1 onResult, Function0 onError);
    }

    public interface Recorder {
        void g(StoreTransactionBuilder customerInfo, String identifier);
    }
}
