package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;

/** The serializers of a placement's optional identifier and of its targeting context (a JSON object). */
public final class PlacementSerializers {
    public static final KSerializer optionalString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    public static final KSerializer targetingContext = BuiltinSerializersKt.getNullable(JsonObject.Companion.serializer());
}
