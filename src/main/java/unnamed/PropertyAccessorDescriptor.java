/*
 * The type that PropertyDescriptor's getter and setter return. It declares no members.
 */
package unnamed;

public interface PropertyAccessorDescriptor {
}
