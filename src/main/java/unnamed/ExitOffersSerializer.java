/*
 * One shared serializer: decoding wraps a JSON object in ExitOffers, and encoding returns its
 * properties object.
 */
package unnamed;

import com.revenuecat.purchases.paywalls.components.common.ExitOffers;
import com.revenuecat.purchases.paywalls.components.common.JsonObjectModelSerializer;

import kotlinx.serialization.json.JsonObject;

/**
 * ExitOffers from and to its JSON object.
 */
public final class ExitOffersSerializer extends JsonObjectModelSerializer {
    public static final ExitOffersSerializer INSTANCE = new ExitOffersSerializer();

    /**
     * Private, so INSTANCE is the only one.
     */
    private ExitOffersSerializer() {
        super(json -> new ExitOffers((JsonObject) json), value -> ((ExitOffers) value).properties);
    }
}
