package unnamed;

public final class DocumentedAnnotationDescriptor extends IAnnotation {
    public DocumentedAnnotationDescriptor(JavaAnnotationElement annotation, AnnotationContext context) {
        super(KotlinAnnotationNames.DOCUMENTED, annotation, context);
    }
}
