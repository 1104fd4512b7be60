/*
 * A declaration descriptor that records only its name, set once when built.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class ClassDeclaration implements DeclarationDescriptor {
    public final Name name;

    public ClassDeclaration(Name name) {
        this.name = name;
    }
}
