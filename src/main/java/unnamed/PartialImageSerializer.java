package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializer of an image override's properties, kept as its JSON object.
 */
public final class PartialImageSerializer {
    public static final KSerializer INSTANCE = JsonObjectSerializer.INSTANCE;
}
