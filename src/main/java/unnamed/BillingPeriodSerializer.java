package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/** A billing period, written as its ISO 8601 string (P1M). */
public final class BillingPeriodSerializer {
    public static final SerialDescriptor descriptor =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("Period", PrimitiveKind.STRING.INSTANCE);
}
