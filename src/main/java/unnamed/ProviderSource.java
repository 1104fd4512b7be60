package unnamed;

/**
 * Handed to a LazyDescriptorProvider constructor that does not read it.
 */
public final class ProviderSource {
}
