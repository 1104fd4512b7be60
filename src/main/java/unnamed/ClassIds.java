package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class ClassIds {

    /**
     * The class id of a Java class: its package and its name, nested names after their outer
     * class.
     */
    public static ClassId fromClass(Class klass) {
        Class outer = klass.getDeclaringClass();
        if (outer != null) {
            return fromClass(outer).appendNested(Name.identifier(klass.getSimpleName()));
        }
        return new ClassId(new QualifiedName(klass.getPackageName()), Name.identifier(klass.getSimpleName()));
    }
}
