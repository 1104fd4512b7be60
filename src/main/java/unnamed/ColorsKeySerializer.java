package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Key of the app's colors: a color alias.
 */
public final class ColorsKeySerializer {
    public static final KSerializer INSTANCE = ColorAliasStringSerializer.INSTANCE;
}
