/*
 * Two-argument callback whose kind decides how a purchase result is turned into a reply to the
 * held callback holder. Kind 0 maps a transaction, or rejects the promise when the transaction is
 * null. Kind 1 rejects with an error map that includes the cancellation flag, and any other kind
 * maps customer info along with a boolean.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PurchaseResultHandler extends Lambda implements Function2 {
  public final int kind;
  public final PurchaseCallbackHolder holder;

  public PurchaseResultHandler(PurchaseCallbackHolder holder, int kind) {
    // super(2) declares the lambda's arity as two arguments.
    super(2);
    this.kind = kind;
    this.holder = holder;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Unit result;
    switch (kind) {
      case 0:
        ProductInfo transaction = (ProductInfo) obj;
        StoreTransactionBuilder scope = (StoreTransactionBuilder) obj2;
        if (transaction != null) {
          PurchasesCustomerInfoMapper.map(scope, new PurchaseResultTask(1, holder, transaction));
          result = Unit.INSTANCE;
        } else {
          result = null;
        }
        // A null transaction rejects the holder's promise with the unsupported-error code, a fixed
        // message and an empty details map.
        if (result == null) {
          int code = ErrorCode.UnsupportedError.getCode();
          ((PurchaseCallbackWrapper) holder).promise
              .reject(ErrorUtils.formatCode(code, ""),
                  "Error purchasing. Null transaction returned from a successful non-upgrade purchase.",
                  MapConverter.toWritableMap(MapsKt.emptyMap()));
        }
        return Unit.INSTANCE;
      case 1:
        PurchasesError error = (PurchasesError) obj;
        Boolean userCancelled = (Boolean) obj2;
        // The error map carries the userCancelled flag as an extra entry alongside the fields
        // mapped from the error.
        ErrorPayload payload = PurchasesErrorMapper.toErrorMap(error, MapsKt.mapOf(new Pair<>("userCancelled", userCancelled)));
        ((PurchaseCallbackWrapper) holder).rejectWith(payload);
        return Unit.INSTANCE;
      default:
        StoreTransactionBuilder scope2 = (StoreTransactionBuilder) obj;
        // Unboxing throws NullPointerException if obj2 is null.
        boolean boolValue = (Boolean) obj2;
        PurchasesCustomerInfoMapper.map(scope2, new BooleanResultTask(boolValue, holder));
        return Unit.INSTANCE;
    }
  }
}
