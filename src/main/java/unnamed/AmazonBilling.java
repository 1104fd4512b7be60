package unnamed;

/**
 * The Amazon Appstore billing: purchasingServiceProvider provides its purchasing service.
 */
public final class AmazonBilling {
    public final PurchasingServiceProvider purchasingServiceProvider;

    public AmazonBilling(PurchasingServiceProvider purchasingServiceProvider) {
        this.purchasingServiceProvider = purchasingServiceProvider;
    }
}
