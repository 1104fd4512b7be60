/*
 * Wraps a reflected Java type variable, held as given in its one field.
 */
package unnamed;

import java.lang.reflect.TypeVariable;

public final class ReflectTypeParameter {
    public final TypeVariable typeVariable;

    public ReflectTypeParameter(TypeVariable typeVariable) {
        this.typeVariable = typeVariable;
    }
}
