package unnamed;

/**
 * An ad granted a reward.
 */
public final class AdRewardEvent extends AdEvent {
    public AdReward reward;
}
