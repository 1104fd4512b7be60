/*
 * Interface whose single default method, flushesImmediately, returns false unless an
 * implementation overrides it.
 */
package unnamed;

public interface FeatureFlag {
    default boolean flushesImmediately() {
        return false;
    }
}
