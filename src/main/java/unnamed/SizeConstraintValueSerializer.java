/*
 * Encodes a SizeConstraintValue as a bare integer of its points. Decoding goes back through the
 * constructor, so a negative number in the input fails with IllegalArgumentException, for example
 * -3.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * SizeConstraintValue as its number of points.
 */
public final class SizeConstraintValueSerializer implements KSerializer {
    public static final SizeConstraintValueSerializer INSTANCE = new SizeConstraintValueSerializer();
    /**
     * Declared as a primitive INT kind, so formats write a plain number rather than an object with
     * fields.
     */
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("SizeConstraintValue", PrimitiveKind.INT.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return new SizeConstraintValue(decoder.decodeInt());
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for any value that isn't a SizeConstraintValue.
        encoder.encodeInt(((SizeConstraintValue) value).points);
    }
}
