package unnamed;

public final class DeprecatedAnnotationDescriptor extends IAnnotation {
    public DeprecatedAnnotationDescriptor(AnnotationContext context, JavaAnnotationElement annotation, QualifiedName fqName) {
        super(fqName, annotation, context);
    }
}
