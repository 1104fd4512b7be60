package unnamed;

/**
 * What to do with a transaction after its receipt post failed.
 */
public enum ConsumeDecision {
    SHOULD_BE_MARKED_SYNCED,
    SHOULD_USE_OFFLINE_ENTITLEMENTS_AND_NOT_CONSUME,
    SHOULD_NOT_CONSUME
}
