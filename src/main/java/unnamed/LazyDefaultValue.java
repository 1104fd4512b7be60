package unnamed;

/**
 * The value LazyDescriptorProvider kind 28 makes when first asked; it holds nothing.
 */
public final class LazyDefaultValue {
}
