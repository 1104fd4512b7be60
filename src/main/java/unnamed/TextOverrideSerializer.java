package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializer of a text override's properties, kept as its JSON object.
 */
public final class TextOverrideSerializer {
    public static final KSerializer INSTANCE = JsonObjectSerializer.INSTANCE;
}
