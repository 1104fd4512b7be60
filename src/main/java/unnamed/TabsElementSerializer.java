package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializer of a tabs component's element, kept as its JSON object.
 */
public final class TabsElementSerializer {
    public static final KSerializer INSTANCE = JsonObjectSerializer.INSTANCE;
}
