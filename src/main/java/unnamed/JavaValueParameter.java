package unnamed;

import java.util.Collection;

/**
 * A Java method parameter: its annotations by name and in full.
 */
public interface JavaValueParameter {
    JavaAnnotation findAnnotation(QualifiedName name);

    Collection getAnnotations();
}
