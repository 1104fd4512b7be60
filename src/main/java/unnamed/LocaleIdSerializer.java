/*
 * Serializes a LocaleId as a plain string: decoding wraps the decoded string in a new LocaleId,
 * and encoding writes the LocaleId's value field.
 */
package unnamed;

import com.revenuecat.purchases.paywalls.components.common.LocaleId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * LocaleId as its string.
 */
public final class LocaleIdSerializer implements KSerializer {
    public static final LocaleIdSerializer INSTANCE = new LocaleIdSerializer();
    /**
     * The descriptor is a STRING primitive, so formats see a bare string rather than an object
     * with fields.
     */
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("com.revenuecat.purchases.paywalls.components.common.LocaleId", PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return new LocaleId(decoder.decodeString());
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value that is not a LocaleId throws ClassCastException here.
        encoder.encodeString(((LocaleId) value).value);
    }
}
