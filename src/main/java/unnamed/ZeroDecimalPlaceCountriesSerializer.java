package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The countries whose prices are shown without decimals: a list of country codes.
 */
public final class ZeroDecimalPlaceCountriesSerializer {
    public static final KSerializer INSTANCE = new ArrayListSerializer(StringSerializer.INSTANCE);
}
