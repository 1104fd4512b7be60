/*
 * A single shared serializer that maps a JSON object to a ComponentsConfig by wrapping it, and
 * maps back by returning the config's properties.
 */
package unnamed;

import com.revenuecat.purchases.paywalls.components.common.ComponentsConfig;
import com.revenuecat.purchases.paywalls.components.common.JsonObjectModelSerializer;

import kotlinx.serialization.json.JsonObject;

/**
 * ComponentsConfig from and to its JSON object.
 */
public final class ComponentsConfigSerializer extends JsonObjectModelSerializer {
    public static final ComponentsConfigSerializer INSTANCE = new ComponentsConfigSerializer();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ComponentsConfigSerializer() {
        super(json -> new ComponentsConfig((JsonObject) json), value -> ((ComponentsConfig) value).properties);
    }
}
