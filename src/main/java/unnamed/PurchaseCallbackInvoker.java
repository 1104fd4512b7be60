/*
 * Three-argument callback run with an error, a ConsumeDecision and a JSON response, in one of two
 * modes fixed by which constructor built it. When the decision is SHOULD_BE_MARKED_SYNCED it first
 * records the sync through the processor. In both modes it then hands the decision to
 * processor.maybeUseOfflineEntitlements, with the stored callbacks wrapped in adapters that also
 * carry the error. The fields are loosely typed, so invoke casts payload, detail and the callbacks
 * back according to kind.
 */
package unnamed;

import com.revenuecat.purchases.PostReceiptInitiationSource;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class PurchaseCallbackInvoker implements Function3 {
   /**
    * Either 0 or 1, set by the chosen constructor; the casts in invoke succeed only while it
    * matches the types the fields were filled with.
    */
   public final int kind;
   public final PurchaseReceiptProcessor processor;
   public final String key;
   public final Object payload;
   public final Object detail;
   public final Function callback;
   public final Function errorCallback;

   /**
    * Mode 0: payload is a ProductInfo, detail the initiation source, key the app user ID, and both
    * callbacks take two arguments.
    */
   public PurchaseCallbackInvoker(PurchaseReceiptProcessor processor, ProductInfo payload, PostReceiptInitiationSource detail, String key, Function2 callback, Function2 errorCallback) {
      this.kind = 0;
      this.processor = processor;
      this.payload = payload;
      this.detail = detail;
      this.key = key;
      this.callback = callback;
      this.errorCallback = errorCallback;
   }

   /**
    * Mode 1: key and the Boolean payload go to receiptParser.markSynced, while detail, a String,
    * is what later reaches maybeUseOfflineEntitlements.
    */
   public PurchaseCallbackInvoker(PurchaseReceiptProcessor processor, String key, Boolean payload, String detail, Function1 callback, Function1 errorCallback) {
      this.kind = 1;
      this.processor = processor;
      this.key = key;
      this.payload = payload;
      this.detail = detail;
      this.callback = callback;
      this.errorCallback = errorCallback;
   }

   @Override
   public final Object invoke(Object recordArg, Object stateArg, Object responseArg) {
      PurchaseReceiptProcessor rcPurchase = this.processor;
      int i = kind;
      if(i != 0) {
         PurchasesError rcPurch = (PurchasesError) recordArg;
         ConsumeDecision responseVerification = (ConsumeDecision)stateArg;
         JSONObject response = (JSONObject)responseArg;
         String sub = this.key;
         Boolean isPersonalizedPrice = (Boolean)this.payload;
         String presentedOfferingIdentifier = (String)this.detail;
         Function1 function2 = (Function1)this.callback;
         Function1 function = (Function1)this.errorCallback;
         if(responseVerification == ConsumeDecision.SHOULD_BE_MARKED_SYNCED) {
            rcPurchase.receiptParser.markSynced(sub, isPersonalizedPrice);
         }

         rcPurchase.maybeUseOfflineEntitlements(responseVerification, presentedOfferingIdentifier, new CallbackAdapter(12, function2), new ErrorCallbackAdapter(function, rcPurch, 4));
      } else {
         PurchasesError rcPurch = (PurchasesError) recordArg;
         ConsumeDecision responseVerification = (ConsumeDecision)stateArg;
         JSONObject customerInfo = (JSONObject)responseArg;
         ProductInfo productInfo = (ProductInfo)this.payload;
         PostReceiptInitiationSource postReceiptInitiationSource = (PostReceiptInitiationSource)this.detail;
         String appUserID = this.key;
         Function2 function = (Function2)this.callback;
         Function2 function2 = (Function2)this.errorCallback;
         if(responseVerification == ConsumeDecision.SHOULD_BE_MARKED_SYNCED) {
            // Mode 0 records the sync in customerInfoCache instead of the receipt parser, and does
            // so before the offline-entitlements step below.
            rcPurchase.customerInfoCache.save(rcPurchase.configuration.finishTransactions, productInfo, false, postReceiptInitiationSource);
         }

         rcPurchase.maybeUseOfflineEntitlements(responseVerification, appUserID, new CallbackHandler(26, function, productInfo), new DeferredAction(function2, productInfo, rcPurch, 6));
      }

      return Unit.INSTANCE;
   }
}
