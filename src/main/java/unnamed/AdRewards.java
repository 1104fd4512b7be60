package unnamed;

/**
 * The rewards that carry nothing.
 */
public final class AdRewards {
    public static final AdReward NONE = new AdReward() {
    };
    public static final AdReward UNSUPPORTED = new AdReward() {
    };
}
