/*
 * A visitor with one callback for property descriptors, which takes and returns an untyped data
 * value.
 */
package unnamed;

public interface DescriptorVisitor {
    Object visitProperty(PropertyDescriptor descriptor, Object data);
}
