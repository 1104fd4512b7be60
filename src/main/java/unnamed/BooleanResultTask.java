/*
 * Completes a logIn once the customer info arrives: it wraps that info with the created flag in a
 * two-entry map and hands the map to the holder's onReceived.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A logIn result: the mapped customer info and whether the user was created.
 */
public final class BooleanResultTask implements Function1 {
    public final boolean created;
    public final PurchaseCallbackHolder holder;

    public BooleanResultTask(boolean created, PurchaseCallbackHolder holder) {
        this.created = created;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object customerInfo) {
        // LinkedHashMap keeps customerInfo before created, and created is boxed to a Boolean.
        LinkedHashMap result = new LinkedHashMap();
        result.put("customerInfo", customerInfo);
        result.put("created", this.created);
        this.holder.onReceived(result);
        // Function1 must return a value, so Unit stands for none.
        return Unit.INSTANCE;
    }
}
