package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * A screen's videos by locale, each kept as its JSON object.
 */
public final class VideoLocalizationsSerializer {
    public static final KSerializer INSTANCE = new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonObjectSerializer.INSTANCE);
}
