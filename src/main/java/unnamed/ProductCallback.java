package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 25: the products a store query found go to the controller's result callback.
 */
public final class ProductCallback implements Function1 {
    public final int kind;
    public final BillingController controller;

    public ProductCallback(int kind, BillingController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object products) {
        this.controller.resultCallback.invoke(products);
        return Unit.INSTANCE;
    }
}
