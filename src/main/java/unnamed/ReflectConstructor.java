/*
 * Wraps a reflective constructor as a constructor element, exposing it as the member and its
 * declared type variables as wrapped type parameters.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;

public final class ReflectConstructor extends ReflectMember implements ConstructorElement {

    public final Constructor constructor;

    public ReflectConstructor(Constructor constructor) {
        super();
        this.constructor = constructor;
    }

    @Override
    public final Member getMember() {
        return this.constructor;
    }

    @Override
    public final ArrayList getTypeParameters() {
        TypeVariable[] typeParameters = this.constructor.getTypeParameters();
        // The list is presized to the variable count and keeps declaration order; a non-generic
        // constructor yields an empty list.
        ArrayList arrayList = new ArrayList(typeParameters.length);
        for (TypeVariable typeVariable : typeParameters) {
            arrayList.add(new ReflectTypeParameter(typeVariable));
        }
        return arrayList;
    }
}
