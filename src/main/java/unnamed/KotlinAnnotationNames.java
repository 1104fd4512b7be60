/*
 * Names four Kotlin annotations, MustBeDocumented, Target, Retention and Deprecated, each as a
 * QualifiedName built from its fully qualified name.
 */
package unnamed;

public final class KotlinAnnotationNames {
    public static final QualifiedName DOCUMENTED = new QualifiedName("kotlin.annotation.MustBeDocumented");
    public static final QualifiedName TARGET = new QualifiedName("kotlin.annotation.Target");
    public static final QualifiedName RETENTION = new QualifiedName("kotlin.annotation.Retention");
    public static final QualifiedName DEPRECATED = new QualifiedName("kotlin.Deprecated");
}
