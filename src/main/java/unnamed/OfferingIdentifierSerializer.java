/*
 * Defines the serialization descriptor of an offering identifier as a primitive string kind named
 * OfferingIdentifier, shared through a single static final field.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/** An offering's identifier, written as a string. */
public final class OfferingIdentifierSerializer {
    public static final SerialDescriptor descriptor =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("OfferingIdentifier", PrimitiveKind.STRING.INSTANCE);
}
