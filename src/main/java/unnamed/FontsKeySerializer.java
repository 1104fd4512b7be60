package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Key of the app's fonts: a font alias.
 */
public final class FontsKeySerializer {
    public static final KSerializer INSTANCE = StringSerializer.INSTANCE;
}
