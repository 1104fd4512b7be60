package unnamed;

/**
 * React Native's feature flags; each defaults to off.
 */
public interface FeatureFlagProvider {
    default boolean enableFontScaleChangesUpdatingLayout() {
        return false;
    }

    default boolean enableFabricLogs() {
        return false;
    }
}
