package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Serializer of a button's stack, kept as its JSON object.
 */
public final class ButtonSerializer {
    public static final KSerializer instance = JsonObjectSerializer.INSTANCE;
}
