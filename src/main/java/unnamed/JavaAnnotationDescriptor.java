package unnamed;

/**
 * An annotation as Kotlin sees it: the Kotlin name it stands for and the Java annotation it came
 * from.
 */
public class JavaAnnotationDescriptor {
    public final QualifiedName fqName;
    public final JavaAnnotationElement source;
    public final AnnotationContext context;

    public JavaAnnotationDescriptor(QualifiedName fqName, JavaAnnotationElement source, AnnotationContext context) {
        this.fqName = fqName;
        this.source = source;
        this.context = context;
    }
}
