/*
 * A Java annotation descriptor fixed to the RETENTION name from KotlinAnnotationNames.
 */
package unnamed;

public final class RetentionAnnotationDescriptor extends JavaAnnotationDescriptor {
    public RetentionAnnotationDescriptor(JavaAnnotationElement annotation, AnnotationContext context) {
        super(KotlinAnnotationNames.RETENTION, annotation, context);
    }
}
