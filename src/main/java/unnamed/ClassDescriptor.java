/*
 * Interface for anything that can report its name, typed as Object.
 */
package unnamed;

public interface ClassDescriptor {
    Object getName();
}
