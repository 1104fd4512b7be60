package unnamed;

/**
 * An impression of a paywall the app draws itself.
 */
public class CustomPaywallEvent implements FeatureFlag {
    public final CustomPaywallCreation creation;
    public final CustomPaywallDetails details;

    public CustomPaywallEvent(CustomPaywallCreation creation, CustomPaywallDetails details) {
        this.creation = creation;
        this.details = details;
    }
}
