package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializer of a button override's properties, kept as its JSON object.
 */
public final class OverrideSerializer {
    public static final KSerializer instance = JsonObjectSerializer.INSTANCE;
}
