package unnamed;

import java.util.Collection;

/**
 * A Java method parameter: its annotations by name and in full.
 */
public interface z62 {
    l64 a(QualifiedName name);

    Collection getAnnotations();
}
