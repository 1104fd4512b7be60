package unnamed;

/**
 * How the entitlements were verified.
 */
public enum EntryMode {
    NOT_REQUESTED,
    VERIFIED,
    FAILED,
    VERIFIED_ON_DEVICE
}
