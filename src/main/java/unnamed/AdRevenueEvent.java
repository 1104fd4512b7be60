package unnamed;

/**
 * An ad earned revenue.
 */
public final class AdRevenueEvent extends AdEvent {
    public Long revenueMicros;
    public String currency;
    public String precision;
}
