package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared SerializerObject singleton as the KSerializer.
 */
public final class SerializerCompanion {
    public final KSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
