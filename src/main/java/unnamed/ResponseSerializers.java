package unnamed;

import kotlinx.serialization.KSerializer;

public final class ResponseSerializers {
    /**
     * Returns the shared serializer held in com.revenuecat.purchases.common.responses.ResponseBodySerializer.
     */
    public final KSerializer serializer() {
        return com.revenuecat.purchases.common.responses.ResponseBodySerializer.INSTANCE;
    }
}
