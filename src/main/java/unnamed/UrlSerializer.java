/*
 * Serializes java.net.URL values with kotlinx.serialization as a primitive string named "URL".
 * Encoding writes the value's toString. Decoding reads a string and parses it with the URL
 * constructor, turning malformed text into a SerializationException that names the text and keeps
 * the cause.
 */
package unnamed;

import java.net.MalformedURLException;
import java.net.URL;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * URL as its string.
 */
public final class UrlSerializer implements KSerializer {
    public static final UrlSerializer INSTANCE = new UrlSerializer();
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("URL", PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String text = decoder.decodeString();
        try {
            return new URL(text);
        } catch (MalformedURLException e) {
            // Wrapping the parse error lets kotlinx decoders report it as a serialization failure
            // rather than as an unrelated exception.
            throw new SerializationException("Not a URL: " + text, e);
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeString(value.toString());
    }
}
