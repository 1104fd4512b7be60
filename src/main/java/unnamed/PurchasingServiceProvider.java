package unnamed;

/**
 * Provides the Amazon Appstore's purchasing service to the Amazon billing.
 */
public interface PurchasingServiceProvider {
}
