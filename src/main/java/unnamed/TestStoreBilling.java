package unnamed;

/**
 * The test store: purchases are made on the device and never reach a real store.
 */
public final class TestStoreBilling extends BillingBase {
}
