package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializer of a tabs override's properties, kept as its JSON object.
 */
public final class TabsOverrideSerializer {
    public static final KSerializer INSTANCE = JsonObjectSerializer.INSTANCE;
}
