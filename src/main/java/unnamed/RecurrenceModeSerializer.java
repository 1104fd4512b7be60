package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/** A pricing phase's recurrence mode, written as the store's integer. */
public final class RecurrenceModeSerializer {
    public static final SerialDescriptor descriptor =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("RecurrenceMode", PrimitiveKind.INT.INSTANCE);
}
