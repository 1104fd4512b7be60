package unnamed;

public final class RetentionAnnotationDescriptor extends IAnnotation {
    public RetentionAnnotationDescriptor(JavaAnnotationElement annotation, AnnotationContext context) {
        super(KotlinAnnotationNames.RETENTION, annotation, context);
    }
}
