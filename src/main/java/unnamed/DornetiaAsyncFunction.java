/*
 * Bridges SDK calls to JavaScript promises: one class serves many exported functions, and the
 * index fixed at construction picks the branch that invoke runs. Each branch reads or triggers
 * something on the SDK singleton, turns SDK models into maps, lists or strings through the
 * converter helpers, settles the promise, and returns Unit. The first argument is an Object[] of
 * the call's arguments and is cast only by the branches that take one.
 */
package unnamed;

import android.net.Uri;

import com.dornetia.sdk.Dornetia;
import com.dornetia.sdk.models.assignment.ConfirmedAssignment;
import com.dornetia.sdk.paywall.presentation.PaywallInfo;

import expo.modules.kotlin.Promise;
import expo.modules.kotlin.exception.CodedException;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

// Runs one of the Dornetia module's async functions, chosen by index, and settles the given promise.
public final class DornetiaAsyncFunction implements Function2 {
   /**
    * Values 0 to 16 select a matching branch; any other value takes the default branch.
    */
   public final int functionIndex;

   public DornetiaAsyncFunction(int functionIndex) {
      this.functionIndex = functionIndex;
   }

   @Override
   public final Object invoke(Object args, Object promiseArg) {
      switch (functionIndex) {
         case 0: {
            Promise promise = (Promise) promiseArg;
            promise.resolveMap(DornetiaValueConverter.convertAdConsent(Dornetia.Companion.getInstance().getAdConsent()));
            return Unit.INSTANCE;
         }
         case 1: {
            Promise promise = (Promise) promiseArg;
            promise.resolve(DornetiaValueConverter.convertEventTrackingBehavior(Dornetia.Companion.getInstance().getEventTrackingBehavior()));
            return Unit.INSTANCE;
         }
         case 2: {
            Promise promise = (Promise) promiseArg;
            promise.resolve(Dornetia.Companion.getInstance().getLocaleIdentifier());
            return Unit.INSTANCE;
         }
         case 3: {
            Promise promise = (Promise) promiseArg;
            // The log level crosses to JavaScript as its enum constant name.
            promise.resolve(Dornetia.Companion.getInstance().getLogLevel().name());
            return Unit.INSTANCE;
         }
         case 4: {
            Promise promise = (Promise) promiseArg;
            try {
               // Both reading and converting the state sit inside the try; an
               // IllegalStateException becomes "PENDING", and any other throwable rejects with a
               // CodedException carrying its localized message and cause.
               promise.resolve(ConfigurationStateConverter.toValue(Dornetia.Companion.getInstance().getConfigurationState()));
            } catch (IllegalStateException e) {
               // The configuration state is not available yet
               promise.resolve("PENDING");
            } catch (Throwable e) {
               promise.reject(new CodedException(e.getLocalizedMessage(), e));
            }
            return Unit.INSTANCE;
         }
         case 5: {
            Promise promise = (Promise) promiseArg;
            promise.resolve(Dornetia.Companion.getInstance().getUserId());
            return Unit.INSTANCE;
         }
         case 6: {
            Promise promise = (Promise) promiseArg;
            promise.resolveBoolean(Dornetia.Companion.getInstance().isLoggedIn());
            return Unit.INSTANCE;
         }
         case 7: {
            Promise promise = (Promise) promiseArg;
            promise.resolveBoolean(Dornetia.Companion.getInstance().isPaywallPresented());
            return Unit.INSTANCE;
         }
         case 8: {
            Promise promise = (Promise) promiseArg;
            PaywallInfo latestPaywallInfo = Dornetia.Companion.getInstance().getLatestPaywallInfo();
            // When the SDK returns no latest paywall info the promise resolves with null instead
            // of a converted map.
            promise.resolve(latestPaywallInfo != null ? PaywallInfoConverter.toMap(latestPaywallInfo) : null);
            return Unit.INSTANCE;
         }
         case 9: {
            Promise promise = (Promise) promiseArg;
            promise.resolveMap(Dornetia.Companion.getInstance().getOverrideProductsByName());
            return Unit.INSTANCE;
         }
         case 10: {
            Promise promise = (Promise) promiseArg;
            // The promise resolves with null once refreshConfiguration returns; nothing from the
            // refresh is passed back.
            Dornetia.Companion.getInstance().refreshConfiguration();
            promise.resolve(null);
            return Unit.INSTANCE;
         }
         case 11: {
            Promise promise = (Promise) promiseArg;
            promise.resolveMap(Dornetia.Companion.getInstance().getIntegrationAttributes());
            return Unit.INSTANCE;
         }
         case 12: {
            Promise promise = (Promise) promiseArg;
            promise.resolve(Dornetia.Companion.getInstance().getExternalAccountId());
            return Unit.INSTANCE;
         }
         case 13: {
            Promise promise = (Promise) promiseArg;
            Object assignmentsResult = Dornetia.Companion.getInstance().getAssignmentsResult();
            // A null from exceptionOrNull means success, so the raw result object is the list of
            // assignments itself.
            Throwable error = Outcome.exceptionOrNull(assignmentsResult);
            if (error == null) {
               Iterable assignments = (List) assignmentsResult;
               // Capacity is the source size, or 10 when the iterable is not a collection; three
               // assignments give a list of three maps in the same order.
               ArrayList converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(assignments, 10));
               for (ConfirmedAssignment assignment : (Iterable<ConfirmedAssignment>) assignments) {
                  converted.add(AssignmentConverter.toMap(assignment));
               }
               promise.resolveCollection(converted);
            } else {
               promise.reject(new CodedException(error.getLocalizedMessage(), error));
            }
            return Unit.INSTANCE;
         }
         case 14: {
            Promise promise = (Promise) promiseArg;
            // Resolves an empty list without consulting the SDK.
            promise.resolveCollection(CollectionsKt.emptyList());
            return Unit.INSTANCE;
         }
         case 15: {
            Object[] values = (Object[]) args;
            Promise promise = (Promise) promiseArg;
            // values[0] holds the product ids; turning them into a set drops duplicates before the
            // lookup.
            List productIds = (List) values[0];
            try {
               // Only Exception is caught here, covering the entitlement lookup and its conversion
               // to a list.
               promise.resolveCollection(EntitlementConverter.toList(Dornetia.Companion.getInstance().getEntitlements().byProductIds(CollectionsKt.toSet(productIds))));
            } catch (Exception e) {
               promise.reject(new CodedException(e.getLocalizedMessage(), e));
            }
            return Unit.INSTANCE;
         }
         case 16: {
            Object[] values = (Object[]) args;
            Promise promise = (Promise) promiseArg;
            // The string argument is parsed into a Uri and handed to the companion-level deep link
            // handler rather than to the instance.
            Uri uri = Uri.parse((String) values[0]);
            Object handled = Dornetia.Companion.handleDeepLinkResult(uri);
            // A failed deep link lookup resolves to false
            if (Outcome.exceptionOrNull(handled) == null) {
               // On success the result is cast to Boolean and passed through, so both true and
               // false come from the SDK.
               promise.resolveBoolean((Boolean) handled);
            } else {
               promise.resolveBoolean(false);
            }
            return Unit.INSTANCE;
         }
         // Any index not matched above, such as 17 or -1, casts the arguments and resolves the
         // promise with null.
         default: {
            Object[] values = (Object[]) args;
            Promise promise = (Promise) promiseArg;
            List list = (List) values[0];
            promise.resolve(null);
            return Unit.INSTANCE;
         }
      }
   }
}
