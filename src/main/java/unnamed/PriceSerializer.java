/*
 * Describes a price as a class with three required elements, in this order: formatted text, amount
 * in micros and currency code. The order fixes their element indices as 0, 1 and 2.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/** A price: its formatted text, amount in micros and currency code. */
public final class PriceSerializer {
    public static final SerialDescriptor descriptor =
            SerialDescriptorsKt.buildClassSerialDescriptor("Price", new SerialDescriptor[0], builder -> {
                // Each element is passed false as isOptional, so decoding needs all three keys.
                builder.element("formatted", SerialDescriptorsKt.PrimitiveSerialDescriptor("formatted", PrimitiveKind.STRING.INSTANCE), CollectionsKt.emptyList(), false);
                // The amount is a LONG kind, which matches the long amountMicros of PriceInfo.
                builder.element("amount_micros", SerialDescriptorsKt.PrimitiveSerialDescriptor("amount_micros", PrimitiveKind.LONG.INSTANCE), CollectionsKt.emptyList(), false);
                builder.element("currency_code", SerialDescriptorsKt.PrimitiveSerialDescriptor("currency_code", PrimitiveKind.STRING.INSTANCE), CollectionsKt.emptyList(), false);
                return Unit.INSTANCE;
            });
}
