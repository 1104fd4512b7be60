/*
 * A single Function1 that runs one of several bridge actions against the same PaywallBridge,
 * chosen by the kind fixed at construction (0 to 13, plus a default branch for any other value).
 * Kinds 1 to 10 read a Promise from the first element of an argument array and launch a coroutine
 * on the bridge's main or background scope, returning the launched job. Kind 0 emits onBackPressed
 * and blocks until the default branch completes backPressedFuture with JavaScript's answer. Kinds
 * 11 to 13 deliver answers from JavaScript: a pending callback looked up by id, a purchase result
 * or a restoration result, the last two completing futures held by the purchase controller.
 */
package unnamed;

import com.dornetia.sdk.delegate.PurchaseResult;
import com.dornetia.sdk.delegate.RestorationResult;
import com.dornetia.sdk.paywall.presentation.PaywallInfo;

import expo.modules.kotlin.Promise;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BridgeInvoker implements Function1{
  public final int kind;
  public final PaywallBridge bridge;
  public BridgeInvoker(PaywallBridge receiver, int i) {
    kind = i;
    bridge = receiver;
  }

  @Override
  public final Object invoke(Object argument) {
    String message;
    CompletableFuture future;
    switch (kind) {
      case 0:
        PaywallInfo paywallInfo = (PaywallInfo) argument;
        // The fresh future is stored before the event is emitted, so an answer that arrives after
        // the emit completes this press's future rather than an earlier one.
        bridge.backPressedFuture = new CompletableFuture();
        Map args;
        // A null PaywallInfo still emits the event, but with an empty map instead of a paywallInfo
        // entry.
        if (paywallInfo != null) {
          LinkedHashMap serialized = PaywallInfoConverter.toMap(paywallInfo);
          args = MapsKt.mapOf(new Pair("paywallInfo", serialized));
        } else {
          args = MapsKt.emptyMap();
        }
        PaywallBridge.shared.emitEvent("onBackPressed", args);
        AwaitBackPressFunction action = new AwaitBackPressFunction(6, null, bridge);
        try {
        // Blocks the calling thread until the AwaitBackPressFunction coroutine returns, and hands
        // its Boolean back as this back press's result.
        return (Boolean) BuildersKt.runBlocking(EmptyContext.INSTANCE, action);
        } catch (InterruptedException e) {
          // Interrupted before JavaScript answered: the back press is not consumed.
          Thread.currentThread().interrupt();
          return false;
        }
      case 1:
        Promise promise = (Promise) ((Object[]) argument)[0];
        return BuildersKt.launch(bridge.backgroundScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetCustomerInfoFunction(bridge, promise, null));
      case 2:
        Promise promise2 = (Promise) ((Object[]) argument)[0];
        return BuildersKt.launch(bridge.mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DismissFunction(promise2, null));
      case 3:
        Promise promise3 = (Promise) ((Object[]) argument)[0];
        return BuildersKt.launch(bridge.backgroundScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestorePurchasesFunction(bridge,promise3, null));
      case 4:
        Promise promise4 = (Promise) ((Object[]) argument)[0];
        return BuildersKt.launch(bridge.backgroundScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetFunction(bridge, promise4,null));
      case 5:
        Promise promise5 = (Promise) ((Object[]) argument)[0];
        return BuildersKt.launch(bridge.mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetDeviceAttributesFunction(promise5,null));
      case 6:
        Promise promise6 = (Promise) ((Object[]) argument)[0];
        return BuildersKt.launch(bridge.backgroundScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetUserAttributesFunction(bridge, promise6, null));
      case 7:
        return BuildersKt.launch(bridge.mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetPresentedPaywallInfoFunction((Promise) ((Object[]) argument)[0], null));
      case 8:
        return BuildersKt.launch(bridge.mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetPendingCallbackIdsFunction(bridge, (Promise) ((Object[]) argument)[0], null));
      case 9:
        return BuildersKt.launch(bridge.backgroundScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreloadPaywallsFunction(bridge, (Promise) ((Object[]) argument)[0], null));
      case 10:
        return BuildersKt.launch(bridge.backgroundScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetConfigurationStatusFunction(bridge, (Promise) ((Object[]) argument)[0], null, 15));
      case 11:
        // A null argument array throws NullPointerException here, before any element is read.
        argument.getClass();
        Object callbackIdArg = ((Object[]) argument)[0];
        Object answerArg = ((Object[]) argument)[1];
        String callbackId = (String) callbackIdArg;
        boolean answer = (Boolean) answerArg;
        // Because the entry is removed, a second answer for the same id finds nothing; an unknown
        // or already answered id launches nothing and still returns Unit.
        Function1 callback = (Function1) CallbackRegistry.callbacks.remove(callbackId);
        if (callback != null) {
          // The callback is invoked with the boolean answer in a coroutine on the main scope, not
          // on the calling thread.
          BuildersKt.launch(bridge.mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InvokeCallbackFunction(callback, answer, null));
        }
        return Unit.INSTANCE;
      case 12:
        Map map = (Map) ((Object[]) argument)[0];
        String type = (String) map.get("type");
        PurchaseResult result;
        // A switch on a null String throws NullPointerException when the map has no type entry; an
        // unrecognised type becomes a Failed result instead of an error.
        switch (type) {
          case "purchased":
            result = new PurchaseResult.Purchased();
            break;
          case "failed":
            String errorMessage = (String) map.get("error");
            // Example: a map holding type failed and no error key yields Failed with the message
            // Unknown error.
            result = new PurchaseResult.Failed(errorMessage != null ? errorMessage : "Unknown error");
            break;
          case "pending":
            result = new PurchaseResult.Pending();
            break;
          case "cancelled":
            result = new PurchaseResult.Cancelled();
            break;
          default:
            result = new PurchaseResult.Failed("Unknown Purchase Result type");
            break;
        }
        CompletableFuture completableFuture = bridge.purchaseController.purchaseFuture;
        // complete returns true only if this call completed the future; null is returned when no
        // purchase future is set.
        return completableFuture != null ? completableFuture.complete(result) : null;
      case 13:
        Map map2 = (Map) ((Object[]) argument)[0];
        String type2 = (String) map2.get("result");
        RestorationResult restorationResult;
        // A missing result entry makes this equals call throw NullPointerException; this map uses
        // the keys result and errorMessage, not the type and error keys used by kind 12.
        if (type2.equals("restored")) {
          restorationResult = new RestorationResult.Restored();
        } else if (type2.equals("failed")) {
          message = (String) map2.get("errorMessage");
          if (message == null) {
            message = "Unknown error";
          }
          restorationResult = new RestorationResult.Failed(new Error(message));
        } else {
          restorationResult = new RestorationResult.Failed(new Error("Unknown restoration result"));
        }
        future = bridge.purchaseController.restoreFuture;
        return future != null ? future.complete(restorationResult) : null;
      default:
        // Any other kind treats the first element as JavaScript's answer to the onBackPressed
        // event from kind 0, which unblocks that wait.
        Boolean consumed = (Boolean) ((Object[]) argument)[0];
        future = bridge.backPressedFuture;
        return future != null ? future.complete(consumed) : null;
    }
  }
}
