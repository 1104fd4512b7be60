/*
 * Wraps reflected annotations as JavaAnnotationElement: findAnnotation returns the first one whose
 * class id equals a name, and getAnnotations wraps all of them in array order.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class JavaAnnotations {

    /**
     * The annotation whose class has the given name, or null.
     */
    public static JavaAnnotation findAnnotation(Annotation[] annotations, QualifiedName name) {
        for (Annotation annotation : annotations) {
            // Matching compares the class id built from the annotation type, so when there are
            // duplicates the first one in the array wins.
            if (ClassIds.fromClass(annotation.annotationType()).getClassId().equals(name)) {
                return new JavaAnnotationElement(annotation);
            }
        }
        return null;
    }

    public static List getAnnotations(Annotation[] annotations) {
        List list = new ArrayList(annotations.length);
        for (Annotation annotation : annotations) {
            list.add(new JavaAnnotationElement(annotation));
        }
        return list;
    }
}
