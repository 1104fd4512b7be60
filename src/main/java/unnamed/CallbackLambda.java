package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 8: the IAM login succeeded; the login is over and every caller queued at the gate is
 * answered true.
 */
public final class CallbackLambda implements Function1 {
    public final int kind;
    public final Object target;

    public CallbackLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        ((com.revenuecat.purchases.PurchasesOrchestrator) this.target).finishLogin(true);
        return Unit.INSTANCE;
    }
}
