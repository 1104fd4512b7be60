package unnamed;

/**
 * Which custom paywall was shown, and the placement and experiment that led to it.
 */
public final class CustomPaywallDetails {
    public String placementIdentifier;
    public String targetingRevision;
    public String targetingRuleId;
    public String experimentId;
    public String experimentVariantId;
    public String experimentGroup;
    public String paywallId;
    public String offeringId;
}
