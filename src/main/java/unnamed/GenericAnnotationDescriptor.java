/*
 * Describes an annotation under the class id of its runtime type, together with a stored flag.
 */
package unnamed;

/**
 * Any other Java annotation, under its own name.
 */
public final class GenericAnnotationDescriptor extends JavaAnnotationDescriptor {
    public final boolean flag;

    public GenericAnnotationDescriptor(JavaAnnotationElement annotation, AnnotationContext context, boolean flag) {
        // The id comes from annotationType(), not from the annotation proxy's own class.
        super(ClassIds.fromClass(annotation.annotation.annotationType()).getClassId(), annotation, context);
        this.flag = flag;
    }
}
