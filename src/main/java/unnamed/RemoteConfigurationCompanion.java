package unnamed;

/**
 * RemoteConfiguration's companion.
 */
public final class RemoteConfigurationCompanion {
}
