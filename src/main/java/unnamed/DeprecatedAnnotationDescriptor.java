/*
 * An annotation descriptor for a Java annotation whose qualified name the caller passes in.
 */
package unnamed;

public final class DeprecatedAnnotationDescriptor extends JavaAnnotationDescriptor {
    public DeprecatedAnnotationDescriptor(AnnotationContext context, JavaAnnotationElement annotation, QualifiedName fqName) {
        super(fqName, annotation, context);
    }
}
