/*
 * Wraps a simple name's text as a QualifiedName directly under the root.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class QualifiedNames {

    public static QualifiedName topLevel(Name name) {
        return new QualifiedName(name.asString());
    }
}
