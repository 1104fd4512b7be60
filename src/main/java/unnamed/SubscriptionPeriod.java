/*
 * Holds one period string, stored as given with no parsing or checks.
 */
package unnamed;

public final class SubscriptionPeriod {
    public final String iso8601;

    public SubscriptionPeriod(String iso8601) {
        this.iso8601 = iso8601;
    }
}
