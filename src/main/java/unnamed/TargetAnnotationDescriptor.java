package unnamed;

public final class TargetAnnotationDescriptor extends IAnnotation {
    public TargetAnnotationDescriptor(JavaAnnotationElement annotation, AnnotationContext context) {
        super(KotlinAnnotationNames.TARGET, annotation, context);
    }
}
