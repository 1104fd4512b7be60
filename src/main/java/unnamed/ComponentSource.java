package unnamed;

import javax.inject.Provider;

/**
 * A provider that builds a component from other providers.
 */
public interface ComponentSource extends Provider {
}
