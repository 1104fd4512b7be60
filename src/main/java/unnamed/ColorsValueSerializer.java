package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Value of the app's colors: a light and dark color scheme, kept as its JSON object.
 */
public final class ColorsValueSerializer {
    public static final KSerializer INSTANCE = JsonObjectSerializer.INSTANCE;
}
