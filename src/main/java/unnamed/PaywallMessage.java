package unnamed;

/**
 * A message the paywall page sent, by name.
 */
public final class PaywallMessage {
    public final String name;

    public PaywallMessage(String name) {
        this.name = name;
    }
}
