/*
 * Looks up a Java annotation element on its owner by qualified name.
 */
package unnamed;

public interface AnnotationOwner {
    JavaAnnotationElement findAnnotation(QualifiedName name);
}
