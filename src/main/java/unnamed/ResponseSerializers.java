package unnamed;

public final class ResponseSerializers {
    /**
     * Returns the shared serializer held in com.revenuecat.purchases.common.responses.a.
     */
    public final eh2 serializer() {
        return com.revenuecat.purchases.common.responses.a.a;
    }
}
