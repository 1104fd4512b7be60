package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializer of a backend payload, kept as JSON.
 */
public final class SerializerObject {
    public static final KSerializer INSTANCE = JsonObjectSerializer.INSTANCE;
}
