/*
 * An annotation descriptor fixed to the documented annotation name from KotlinAnnotationNames.
 */
package unnamed;

public final class DocumentedAnnotationDescriptor extends JavaAnnotationDescriptor {
    public DocumentedAnnotationDescriptor(JavaAnnotationElement annotation, AnnotationContext context) {
        super(KotlinAnnotationNames.DOCUMENTED, annotation, context);
    }
}
