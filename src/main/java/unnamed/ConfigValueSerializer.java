package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Serializer of a remote-config value, kept as JSON.
 */
public final class ConfigValueSerializer {
    public static final KSerializer INSTANCE = JsonElementSerializer.INSTANCE;
}
