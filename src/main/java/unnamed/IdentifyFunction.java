/*
 * Coroutine body that identifies a user with the SDK and settles a promise with the outcome.
 * invoke builds a fresh copy through create, bound to the caller's continuation, and runs
 * invokeSuspend on that copy at once. The identify call does not suspend, so the body finishes in
 * that single step. Success resolves the promise with null, and an Exception rejects it.
 */
package unnamed;

import com.dornetia.sdk.Dornetia;
import com.dornetia.sdk.identity.IdentityOptions;
import com.dornetia.sdk.identity.PublicIdentityKt;

import expo.modules.kotlin.Promise;
import expo.modules.kotlin.exception.CodedException;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class IdentifyFunction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Map options;
   public final String userId;
   public final Promise promise;

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new IdentifyFunction(this.options, this.userId, this.promise, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((IdentifyFunction)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Promise promise = this.promise;
      // Rethrows if the coroutine was resumed with a failure, before any SDK call is made.
      ResultKt.throwOnFailure(result);

      try {
         // Null options pass null on; otherwise only the restorePaywallAssignments entry is read,
         // and a missing key gives a null Boolean.
         PublicIdentityKt.identify(Dornetia.Companion.getInstance(), userId, this.options != null ? new IdentityOptions((Boolean) this.options.get("restorePaywallAssignments")) : null);
         promise.resolve(null);
      } catch (Exception e) {
         // An Exception from identify rejects the promise with its localized message instead of
         // escaping the coroutine.
         promise.reject(new CodedException(e.getLocalizedMessage(), e));
      }

      return Unit.INSTANCE;
   }

   public IdentifyFunction(Map options, String userId, Promise promise, Continuation completion) {
      // Arity 2 matches the scope and continuation parameters of invoke.
      super(2, completion);
      this.options = options;
      this.userId = userId;
      this.promise = promise;
   }
}
