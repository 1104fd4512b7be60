package unnamed;

import java.lang.annotation.Annotation;

/**
 * A Java annotation read by reflection.
 */
public final class JavaAnnotationElement implements JavaAnnotation {
    public final Annotation annotation;

    public JavaAnnotationElement(Annotation annotation) {
        this.annotation = annotation;
    }
}
