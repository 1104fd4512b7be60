/*
 * Connects JavaScript calls to the shared Purchases instance. Each call wraps its promise in one
 * PurchaseCallbackWrapper and passes success and failure callbacks that settle it. Customer info
 * is mapped by PurchasesCustomerInfoMapper, and errors are mapped by PurchasesErrorMapper. As an
 * activity lifecycle listener, the module tracks the resumed activity and keeps the SDK's
 * background flag up to date. When an activity stops with no other activity resumed, it flushes
 * the tracked events.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableArray;
import com.revenuecat.purchases.Purchases;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * The React Native purchases module: JavaScript's calls to "RNPurchases" settle their promises
 * through PurchaseResultHandler, PurchaseCallbackWrapper and PurchasesErrorMapper. Purchase sheets
 * open over the resumed activity.
 */
public final class PurchasesModule implements Application.ActivityLifecycleCallbacks {
    /**
     * Set on resume. A pause clears it only when the paused activity is the one held, so a pause
     * from a different activity leaves it alone. It is null while no activity is resumed.
     */
    private Activity currentActivity;

    /**
     * Registers itself at construction, so lifecycle tracking starts as soon as the module exists.
     */
    public PurchasesModule(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * The name JavaScript uses to find this module.
     */
    public final String getName() {
        return "RNPurchases";
    }

    public final void logIn(String appUserID, Promise promise) {
        PurchaseCallbackWrapper wrapper = new PurchaseCallbackWrapper(promise);
        Purchases.sharedInstance.logIn(appUserID, new PurchaseResultHandler(wrapper, 2), rejecter(wrapper));
    }

    public final void logOut(Promise promise) {
        PurchaseCallbackWrapper wrapper = new PurchaseCallbackWrapper(promise);
        // On success, resolves with the session's app user id, read when the callback runs, after
        // the logout.
        Purchases.sharedInstance.logOut(error -> {
            if (error != null) {
                rejecter(wrapper).invoke(error);
            } else {
                wrapper.onReceived(MapsKt.mapOf(new Pair("appUserID", Purchases.sharedInstance.session.getAppUserId())));
            }
            return Unit.INSTANCE;
        });
    }

    public final void purchaseProduct(String productIdentifier, Promise promise) {
        PurchaseCallbackWrapper wrapper = new PurchaseCallbackWrapper(promise);
        // Passes the held activity, which is null when none is resumed. Two handlers, of kinds 0
        // and 1, share one wrapper, so whichever of them fires settles the promise.
        Purchases.sharedInstance.purchase(this.currentActivity, productIdentifier, new PurchaseResultHandler(wrapper, 0), new PurchaseResultHandler(wrapper, 1));
    }

    public final void getCustomerInfo(Promise promise) {
        PurchaseCallbackWrapper wrapper = new PurchaseCallbackWrapper(promise);
        // The customer info is mapped before the promise resolves; rejecter(wrapper)::invoke
        // adapts the error callback to the form getCustomerInfo expects.
        Purchases.sharedInstance.getCustomerInfo(customerInfo -> PurchasesCustomerInfoMapper.map(customerInfo, resolver(wrapper)), rejecter(wrapper)::invoke);
    }

    public final void syncPurchases(Promise promise) {
        // Passes false for a plain sync; restorePurchases passes true.
        sync(false, promise);
    }

    public final void restorePurchases(Promise promise) {
        sync(true, promise);
    }

    /**
     * Both outcomes go through the same wrapper: mapped customer info on success, a mapped error
     * on failure.
     */
    private void sync(boolean isRestore, Promise promise) {
        PurchaseCallbackWrapper wrapper = new PurchaseCallbackWrapper(promise);
        Purchases.sharedInstance.syncPurchases(isRestore, new Completion() {
            @Override
            public void onSuccess(Object customerInfo) {
                PurchasesCustomerInfoMapper.map((StoreTransactionBuilder) customerInfo, resolver(wrapper));
            }

            @Override
            public void onError(PurchasesError error) {
                rejecter(wrapper).invoke(error);
            }
        });
    }

    // The store's products by id with their type ("subs" or "inapp"); a null type asks for both.
    public final void getProductInfo(ReadableArray productIDs, String type, Promise promise) {
        PurchaseCallbackWrapper wrapper = new PurchaseCallbackWrapper(promise);
        // A type other than "subs" or "inapp" is handed on as UNKNOWN, which the query asks as "inapp".
        String name = type != null ? type.toUpperCase(Locale.ROOT) : null;
        // For example, "subs" becomes SUBS, "InApp" becomes INAPP, "promo" becomes UNKNOWN, and
        // null stays null.
        ProductType productType = name == null ? null : name.equals("SUBS") || name.equals("INAPP") ? ProductType.valueOf(name) : ProductType.UNKNOWN;
        // The ids go into a LinkedHashSet, which drops duplicates and keeps JavaScript's order.
        Purchases.sharedInstance.getProducts(new LinkedHashSet(productIDs.toArrayList()), productType, resolver(wrapper), rejecter(wrapper));
    }

    /**
     * The result must already be a Map; it is resolved through the captured wrapper.
     */
    private static Function1 resolver(PurchaseCallbackWrapper wrapper) {
        return result -> {
            wrapper.onReceived((Map) result);
            return Unit.INSTANCE;
        };
    }

    private static Function1 rejecter(PurchaseCallbackWrapper wrapper) {
        return error -> {
            // No extra entries are added to the error info.
            wrapper.onError(PurchasesErrorMapper.toErrorMap((PurchasesError) error, MapsKt.emptyMap()));
            return Unit.INSTANCE;
        };
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
        // Any resumed activity marks the app as being in the foreground.
        Purchases.sharedInstance.session.state.appInBackground.set(false);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
    }

    /**
     * Only the resume, pause and stop events change state; the other lifecycle events do nothing.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // When the app moves from one activity to the next, the old activity stops after the new
        // one resumes. currentActivity is then non-null, so the app stays in the foreground. It is
        // null here only when no activity resumed after this one paused.
        Purchases.sharedInstance.session.state.appInBackground.set(this.currentActivity == null);
        // Going to the background, the SDK sends the events it tracked.
        if (this.currentActivity == null) {
            // forAppState(true) picks the request priority for the background case.
            Purchases.sharedInstance.events.flushEvents(RequestPriorityDefaults.forAppState(true));
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
