package unnamed;

/**
 * The purchasing service provider that uses the Appstore's PurchasingService itself.
 */
public final class DefaultPurchasingServiceProvider implements PurchasingServiceProvider {
}
