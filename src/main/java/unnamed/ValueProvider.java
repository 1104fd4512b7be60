/*
 * Supplies a value on request through its single method, provideValue, which takes no arguments.
 */
package unnamed;

public interface ValueProvider {
    Object provideValue();
}
