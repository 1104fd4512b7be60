/*
 * A DeclarationDescriptor for members; it adds no methods of its own.
 */
package unnamed;

public interface MemberDescriptor extends DeclarationDescriptor {
}
