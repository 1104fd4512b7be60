/*
 * Registers with Expo the functions JavaScript can call, the events it can hear and the paywall
 * view with its placement prop. Most functions are bound by their position in a name array to a
 * numbered handler kind. Work that suspends runs in coroutines, on the IO scope for SDK calls and
 * on the main scope for settling promises. Purchases and restores can be handed to JavaScript: the
 * SDK thread blocks on a future until JavaScript answers.
 */
package unnamed;


import com.dornetia.sdk.Dornetia;
import com.dornetia.sdk.delegate.PurchaseController;
import com.dornetia.sdk.delegate.PurchaseResult;
import com.dornetia.sdk.delegate.RestorationResult;

import expo.modules.dornetiaexpo.DornetiaExpoPaywallView;
import expo.modules.kotlin.Promise;
import expo.modules.kotlin.functions.AnyFunction;
import expo.modules.kotlin.functions.AsyncFunctionComponent;
import expo.modules.kotlin.functions.SyncFunctionComponent;
import expo.modules.kotlin.modules.Module;
import expo.modules.kotlin.modules.ModuleDefinitionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// The paywall SDK's Expo module: names the SDK's functions, events and paywall view for JavaScript.
public final class PaywallBridge extends Module {
    /**
     * The most recently constructed bridge; every constructor call overwrites it.
     */
    public static PaywallBridge shared;
    /**
     * These three names also appear in the events list given to the module definition.
     */
    public final String presentEvent = "onPaywallPresent";
    public final String errorEvent = "onPaywallError";
    public final String skipEvent = "onPaywallSkip";
    public final CoroutineScope mainScope = CoroutineScopeKt.MainScope();
    /**
     * IO-dispatched scope for SDK calls that may block, used by identify and getProducts.
     */
    public final CoroutineScope backgroundScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    /**
     * Given to the SDK only when setDelegates is called with true.
     */
    public final JsPurchaseController purchaseController = new JsPurchaseController();
    public CompletableFuture backPressedFuture;

    public PaywallBridge() {
        shared = this;
    }

    @Override
    public ModuleDefinitionData definition() {
        // Each name is bound to DornetiaAsyncFunction by its index 0 to 17, so reordering or
        // inserting a name changes which handler runs.
        String[] asyncGetters = {"getAdConsent", "getEventTrackingBehavior", "getLocaleIdentifier", "getLogLevel",
                "getConfigurationState", "getUserId", "isLoggedIn", "isPaywallPresented", "getLatestPaywallInfo",
                "getOverrideProductsByName", "refreshConfiguration", "getIntegrationAttributes", "getExternalAccountId",
                "getAssignments", "getTransactionHistory", "getEntitlementsByProductIds", "handleDeepLink", "syncTransactions"};
        // Bound to DornetiaBridgeFunction by index 0 to 15. The view definition below uses kinds
        // 16 and 17 of the same class.
        String[] setters = {"setLogLevel", "setEventTrackingBehavior", "setAdConsent", "setLocaleIdentifier",
                "setOverrideProductsByName", "setPushToken", "handleNotificationOpen", "setInterfaceStyle", "preloadAllPaywalls",
                "cancelAllScheduledNotifications", "optOutOfNotifications", "optInToNotifications", "openRestoreOnWeb",
                "setStoreKitVersion", "requestTrackingAuthorization", "setAppAccountToken"};
        // Bound to BridgeInvoker kinds 1 to 10 (index plus one). Kinds 11 to 14 follow below, and
        // kind 0 is the back-press handler.
        String[] coroutines = {"getCustomerInfo", "dismiss", "restorePurchases", "reset", "getDeviceAttributes",
                "getUserAttributes", "getPresentedPaywallInfo", "getPendingCallbackIds", "preloadPaywalls", "getConfigurationStatus"};
        List<AnyFunction> functions = new ArrayList<>();
        for (int i = 0; i < asyncGetters.length; i++) {
            functions.add(new AsyncFunctionDefinition(asyncGetters[i], new ArgumentDefinition[0], new DornetiaAsyncFunction(i)));
        }
        for (int i = 0; i < setters.length; i++) {
            functions.add(new SyncFunctionComponent(setters[i], new DornetiaBridgeFunction(i)));
        }
        for (int i = 0; i < coroutines.length; i++) {
            functions.add(new AsyncFunctionComponent(coroutines[i], new BridgeInvoker(this, i + 1)));
        }
        functions.add(new SyncFunctionComponent("invokeCallback", new BridgeInvoker(this, 11)));
        functions.add(new SyncFunctionComponent("didPurchase", new BridgeInvoker(this, 12)));
        functions.add(new SyncFunctionComponent("didRestore", new BridgeInvoker(this, 13)));
        functions.add(new SyncFunctionComponent("didHandleBackPressed", new BridgeInvoker(this, 14)));
        // The arguments arrive as an array: user id, then attribute map, then promise. The
        // returned Job is what Expo receives.
        functions.add(new AsyncFunctionComponent("identify", value -> {
            Object[] args = (Object[]) value;
            return launch(backgroundScope, new IdentifyFunction((Map) args[1], (String) args[0], (Promise) args[2], null));
        }));
        functions.add(new AsyncFunctionComponent("getProducts", value -> {
            Object[] args = (Object[]) value;
            // The ids are checked before launching, so a bad argument throws on the calling thread
            // and no coroutine starts.
            List<String> productIds = productIds(args[0]);
            return launch(backgroundScope, (scope, continuation) ->
                    FetchProductsSuspendKt.fetchProductsSuspend((CoroutineScope) scope, productIds, this, (Promise) args[1], (Continuation) continuation));
        }));
        functions.add(new AsyncFunctionComponent("getPresentationResult", value -> {
            Object[] args = (Object[]) value;
            // The SDK is queried on the calling thread; only the promise settlement moves to the
            // main scope, as kind 17.
            return resolveOnMain((Promise) args[1], Dornetia.Companion.getInstance().getPresentationResult((String) args[0]), 17);
        }));
        functions.add(new SyncFunctionComponent("register", value -> {
            Object[] args = (Object[]) value;
            String handlerId = (String) args[1];
            // All three senders share the caller's handler id and differ only in their kind, 0, 1
            // or 2.
            Dornetia.Companion.getInstance().register((String) args[0], new PaywallEventSender(handlerId, this, 0),
                    new PaywallEventSender(handlerId, this, 1), new PaywallEventSender(handlerId, this, 2));
            return Unit.INSTANCE;
        }));
        functions.add(new SyncFunctionComponent("setDelegates", value -> {
            Dornetia dornetia = Dornetia.Companion.getInstance();
            // Only Boolean.TRUE enables JavaScript-driven purchases; false, null or any other
            // value clears the controller.
            dornetia.setPurchaseController(Boolean.TRUE.equals(((Object[]) value)[0]) ? purchaseController : null);
            // Each call also reinstalls the back-press handler as BridgeInvoker kind 0.
            dornetia.setOnBackPressed(new BridgeInvoker(this, 0));
            return Unit.INSTANCE;
        }));
        List<String> events = Arrays.asList("onBackPressed", "onPurchase", "onRestore", presentEvent, errorEvent, skipEvent);
        // The view's single prop: a placement string passed straight to the view.
        Map<String, Function2> props = Collections.singletonMap("placement", (view, placement) -> {
            ((DornetiaExpoPaywallView) view).setPlacement((String) placement);
            return Unit.INSTANCE;
        });
        return new ModuleDefinitionData("DornetiaExpo", functions, events,
                new ModuleDefinitionData.ViewDefinition(DornetiaExpoPaywallView.class, props, new DornetiaBridgeFunction(17), new DornetiaBridgeFunction(16)));
    }

    public void emitEvent(String name, Map body) {
        sendEvent(name, body);
    }

    /**
     * Settles the promise with the value on the main thread, as JavaScript's callbacks run there, by the result kind of
     * MultiCaseSuspendLambda: 15 customer info, 16 restoration result, 17 presentation result, 18 text, 19 map, 20 list.
     */
    public Object resolveOnMain(Promise promise, Object value, int kind) {
        // Returns the launched Job; the promise is settled later, when the main scope runs the
        // lambda.
        return launch(mainScope, new MultiCaseSuspendLambda(promise, value, null, kind));
    }

    /** The product ids JavaScript passed: a list of strings, else the call is refused. */
    private static List<String> productIds(Object value) {
        // An empty list passes, and null fails the instanceof test. ["a", 3] is refused because 3
        // is not a String.
        if (value instanceof List && ((List<?>) value).stream().allMatch(String.class::isInstance)) return (List<String>) value;
        throw new IllegalArgumentException("The product ids must be a list of strings, not " + value);
    }

    private static Object launch(CoroutineScope scope, Function2 block) {
        // CoroutineStart.DEFAULT schedules the block at once on the scope's dispatcher; the caller
        // does not wait for it.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    // Purchases and restores made by JavaScript: asks with an event, then waits for didPurchase / didRestore.
    public final class JsPurchaseController implements PurchaseController {
        /**
         * Replaced on every purchase call, so only the latest request's future can be reached
         * through these fields.
         */
        public CompletableFuture purchaseFuture;
        public CompletableFuture restoreFuture;

        @Override
        public PurchaseResult purchase(String productId) {
            purchaseFuture = new CompletableFuture();
            emitEvent("onPurchase", MapsKt.mapOf(new kotlin.Pair("productId", productId)));
            // Blocks the SDK's calling thread until the future is completed. An exceptional
            // completion is rethrown by join as a CompletionException.
            return (PurchaseResult) purchaseFuture.join();
        }

        @Override
        public RestorationResult restorePurchases() {
            restoreFuture = new CompletableFuture();
            emitEvent("onRestore", Collections.emptyMap());
            return (RestorationResult) restoreFuture.join();
        }
    }
}
