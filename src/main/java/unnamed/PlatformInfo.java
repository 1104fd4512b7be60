package unnamed;

/**
 * The SDK flavor posting receipts (the React Native bridge) and its version.
 */
public final class PlatformInfo {
    public final String flavor;
    public final String version;

    public PlatformInfo(String flavor, String version) {
        this.flavor = flavor;
        this.version = version;
    }
}
