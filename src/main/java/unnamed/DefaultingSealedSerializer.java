/*
 * Decodes a JSON object into one of several types, chosen by its "type" string. serializers maps
 * each type to a factory for the serializer that reads the remaining keys, and defaultValue builds
 * a fallback value from the type string. Only JSON decoders are accepted, and serialize always
 * throws, so values of this type can be read but not written.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Sealed type read from a JSON object by its "type" key: the serializer listed for the key reads
 * the object's other keys; an unlisted key, or an object that serializer refuses, gives
 * defaultValue(type).
 */
public class DefaultingSealedSerializer implements KSerializer {
    private final SerialDescriptor descriptor;
    private final Map serializers;
    private final Function1 defaultValue;

    public DefaultingSealedSerializer(String serialName, Map serializers, Function1 defaultValue) {
        // The class descriptor has no elements; it carries the serial name that the error messages
        // use.
        this.descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(serialName, new SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE);
        this.serializers = serializers;
        this.defaultValue = defaultValue;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        if (!(decoder instanceof JsonDecoder)) {
            throw new SerializationException("Can only deserialize " + descriptor.getSerialName() + " from JSON");
        }
        JsonDecoder jsonDecoder = (JsonDecoder) decoder;
        // The whole element is read first, and getJsonObject throws if it is not a JSON object.
        JsonObject object = JsonElementKt.getJsonObject(jsonDecoder.decodeJsonElement());
        JsonElement typeElement = (JsonElement) object.get("type");
        // A missing type key is an error rather than a default, since defaultValue needs a type
        // string.
        if (typeElement == null) {
            throw new SerializationException("No type in " + descriptor.getSerialName());
        }
        // getJsonPrimitive throws if type is an object or array; a JSON string gives its content,
        // e.g. {"type":"banner"} gives banner.
        String type = JsonElementKt.getJsonPrimitive(typeElement).getContent();
        Function0 serializer = (Function0) serializers.get(type);
        if (serializer != null) {
            // The copy without type lets the chosen serializer see only its own fields, e.g.
            // {"type":"a","x":1} is decoded as {"x":1}.
            Map fields = new LinkedHashMap(object);
            fields.remove("type");
            // A failure from the chosen serializer is swallowed, so the object falls through to
            // the default below instead of failing the whole decode.
            try {
                return jsonDecoder.getJson().decodeFromJsonElement((KSerializer) serializer.invoke(), new JsonObject(fields));
            } catch (IllegalArgumentException e) {
                // SerializationException is one; a model refusing a value is the other.
            }
        }
        // Reached for an unlisted type or a refused object, and defaultValue receives the raw type
        // string.
        return defaultValue.invoke(type);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        throw new SerializationException(descriptor.getSerialName() + " is only read");
    }
}
