/*
 * Implemented by values that report their type as a TypeDescriptor.
 */
package unnamed;

public interface StateValue {
    TypeDescriptor getType();
}
