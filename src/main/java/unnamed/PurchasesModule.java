package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.facebook.react.bridge.Promise;
import com.revenuecat.purchases.Purchases;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

/**
 * The React Native purchases module: JavaScript's calls to "RNPurchases" settle their promises
 * through PurchaseResultHandler. Purchase sheets open over the resumed activity.
 */
public final class PurchasesModule implements Application.ActivityLifecycleCallbacks {
    private Activity currentActivity;

    public PurchasesModule(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public final String getName() {
        return "RNPurchases";
    }

    public final void logIn(String appUserID, Promise promise) {
        PurchaseCallbackWrapper wrapper = new PurchaseCallbackWrapper(promise);
        Purchases.sharedInstance.logIn(appUserID, new PurchaseResultHandler(wrapper, 2), error -> {
            wrapper.onError(PurchasesErrorMapper.toErrorMap((PurchasesError) error, MapsKt.emptyMap()));
            return Unit.INSTANCE;
        });
    }

    public final void logOut(Promise promise) {
        PurchaseCallbackWrapper wrapper = new PurchaseCallbackWrapper(promise);
        Purchases.sharedInstance.logOut(error -> {
            if (error != null) {
                wrapper.onError(PurchasesErrorMapper.toErrorMap((PurchasesError) error, MapsKt.emptyMap()));
            } else {
                wrapper.onReceived(MapsKt.mapOf(new Pair("appUserID", Purchases.sharedInstance.session.getAppUserId())));
            }
            return Unit.INSTANCE;
        });
    }

    public final void purchaseProduct(String productIdentifier, Promise promise) {
        PurchaseCallbackWrapper wrapper = new PurchaseCallbackWrapper(promise);
        Purchases.sharedInstance.purchase(this.currentActivity, productIdentifier, new PurchaseResultHandler(wrapper, 0), new PurchaseResultHandler(wrapper, 1));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
        Purchases.sharedInstance.session.state.appInBackground.set(false);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Purchases.sharedInstance.session.state.appInBackground.set(this.currentActivity == null);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
