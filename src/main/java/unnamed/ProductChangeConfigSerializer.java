/*
 * Converts ProductChangeConfig to and from its JSON object through a single shared instance. The
 * base class is given two functions, one wrapping a JsonObject and one returning the config's
 * properties.
 */
package unnamed;

import com.revenuecat.purchases.paywalls.components.common.ProductChangeConfig;
import com.revenuecat.purchases.paywalls.components.common.JsonObjectModelSerializer;

import kotlinx.serialization.json.JsonObject;

/**
 * ProductChangeConfig from and to its JSON object.
 */
public final class ProductChangeConfigSerializer extends JsonObjectModelSerializer {
    public static final ProductChangeConfigSerializer INSTANCE = new ProductChangeConfigSerializer();

    private ProductChangeConfigSerializer() {
        // Decoding expects a JsonObject; encoding writes back the properties that the config
        // holds.
        super(json -> new ProductChangeConfig((JsonObject) json), value -> ((ProductChangeConfig) value).properties);
    }
}
