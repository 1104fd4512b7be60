/*
 * Adapts a reflected function to Function3. Both owner accessors return the same wrapped owner,
 * and invoke forwards its three arguments to the owner's lazily obtained callable.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CallbackWrapper extends CallableReferenceBase implements Function3 {
    public final ReflectedFunction owner;

    public CallbackWrapper(ReflectedFunction owner) {
        this.owner = owner;
    }

    @Override
    public final DeclarationContainer getOwner() {
        return this.owner;
    }

    @Override
    public final OwnerDescriptor getOwnerDescriptor() {
        return this.owner;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        ((Function3) this.owner.lazyCallable.getValue()).invoke(first, second, third);
        // The forwarded call's own result is discarded, so callers always get Unit.
        return Unit.INSTANCE;
    }
}
