package unnamed;

/**
 * RewardVerificationResponse's companion.
 */
public final class RewardVerificationResponseCompanion {
}
