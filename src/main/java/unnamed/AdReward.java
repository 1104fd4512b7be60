package unnamed;

/**
 * What an ad granted.
 */
public interface AdReward {
}
