package unnamed;

/**
 * An event of an ad shown through a mediator: mediator and adType give their backend codes.
 */
public abstract class AdEvent implements FeatureFlag {
    public String eventId;
    public int version;
    public Code mediator;
    public long timestamp;
    public String networkName;
    public String placement;
    public String adUnitId;
    public String adFormat;
    public String impressionId;
    public String adInstanceId;
    public Code adType;

    public interface Code {
        String code();
    }
}
