package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializer of a verified reward item, kept as JSON.
 */
public final class ItemSerializer {
    public static final KSerializer INSTANCE = JsonObjectSerializer.INSTANCE;
}
