/*
 * An ad reward that carries only an entitlement identifier.
 */
package unnamed;

/**
 * An entitlement.
 */
public final class EntitlementReward implements AdReward {
    public final String entitlementId;

    public EntitlementReward(String entitlementId) {
        this.entitlementId = entitlementId;
    }
}
