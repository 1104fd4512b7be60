/*
 * Names four Java annotations, Documented, Target, Retention and Deprecated, each as a
 * QualifiedName built from its fully qualified class name.
 */
package unnamed;

public final class JavaAnnotationNames {
    public static final QualifiedName JAVA_DOCUMENTED = new QualifiedName("java.lang.annotation.Documented");
    public static final QualifiedName JAVA_TARGET_FQ_NAME = new QualifiedName("java.lang.annotation.Target");
    public static final QualifiedName JAVA_RETENTION_FQ_NAME = new QualifiedName("java.lang.annotation.Retention");
    public static final QualifiedName JAVA_DEPRECATED = new QualifiedName("java.lang.Deprecated");
}
