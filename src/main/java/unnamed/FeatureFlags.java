package unnamed;

/**
 * Holds the feature flags React Native reads; the app can replace the provider before it starts.
 */
public final class FeatureFlags {
    public static FeatureFlagProvider provider = new FeatureFlagProvider() {
    };
}
