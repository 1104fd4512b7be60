package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;

/** A pricing phase's optional number of billing cycles. */
public final class BillingCycleCountSerializer {
    public static final KSerializer serializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
}
