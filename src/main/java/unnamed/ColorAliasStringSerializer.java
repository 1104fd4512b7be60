/*
 * Converts a ColorAlias to and from a bare string through one shared instance: decoding wraps the
 * decoded string in a new alias, and encoding writes the alias's value field.
 */
package unnamed;

import com.revenuecat.purchases.ColorAlias;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * ColorAlias as its plain name string.
 */
public final class ColorAliasStringSerializer implements KSerializer {
    public static final ColorAliasStringSerializer INSTANCE = new ColorAliasStringSerializer();
    /**
     * Declared as a primitive string kind, so a format such as JSON writes the alias as a plain
     * string rather than as an object.
     */
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("com.revenuecat.purchases.ColorAlias", PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return new ColorAlias(decoder.decodeString());
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeString(((ColorAlias) value).value);
    }
}
