package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: the IAM login failed; the login is over and every caller queued at
 * the gate is answered false.
 */
public final class ErrorHandler implements Function1 {
    public final Object target;
    public final int kind;

    public ErrorHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error) {
        ((com.revenuecat.purchases.PurchasesOrchestrator) this.target).finishLogin(false);
        return Unit.INSTANCE;
    }
}
