package unnamed;

/**
 * SubscriptionInfoResponse's companion.
 */
public final class SubscriptionInfoResponseCompanion {
}
