package unnamed;

/**
 * PackageList's companion.
 */
public final class PackageListCompanion {
}
