/*
 * A kotlinx.serialization serializer that writes an enum constant as the string keyOf gives for
 * it. It reads strings back through a key-to-constant map built once in the constructor, and a
 * string that matches no key yields the default constant instead of failing.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Enum read from its wire string; a string no constant maps to gives the default constant.
 */
public class DefaultingEnumSerializer implements KSerializer {
    private final SerialDescriptor descriptor;
    private final Enum defaultValue;
    private final Function1 keyOf;
    private final Map byKey = new HashMap();

    public DefaultingEnumSerializer(String serialName, Enum defaultValue, Function1 keyOf) {
        this.descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING.INSTANCE);
        this.defaultValue = defaultValue;
        this.keyOf = keyOf;
        // getDeclaringClass is used rather than getClass so a default constant with a body still
        // yields the enum's constants; if two constants share a key, the later one wins.
        for (Object constant : defaultValue.getDeclaringClass().getEnumConstants()) {
            byKey.put(keyOf.invoke(constant), constant);
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Any string absent from byKey gives null, so it decodes as defaultValue rather than
        // throwing.
        Object value = byKey.get(decoder.decodeString());
        return value != null ? value : defaultValue;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeString((String) keyOf.invoke(value));
    }
}
