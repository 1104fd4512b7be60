/*
 * Describes a Java annotation as Kotlin's Target annotation by passing
 * KotlinAnnotationNames.TARGET to the base descriptor.
 */
package unnamed;

public final class TargetAnnotationDescriptor extends JavaAnnotationDescriptor {
    public TargetAnnotationDescriptor(JavaAnnotationElement annotation, AnnotationContext context) {
        super(KotlinAnnotationNames.TARGET, annotation, context);
    }
}
