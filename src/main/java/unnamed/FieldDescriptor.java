/*
 * An interface without members; implementers gain nothing to implement.
 */
package unnamed;

public interface FieldDescriptor {
}
