/*
 * A function reference bound to one IntrospectedProperty. invoke(record, value) calls that
 * property's set method and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to IntrospectedProperty.set bound to one property: invoke(record, value) sets it.
 */
public final class PropertySetterReference extends FunctionReferenceImpl implements Function2 {
    public PropertySetterReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * The receiver stored by FunctionReferenceImpl must be an IntrospectedProperty, or the cast
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(Object record, Object value) {
        ((IntrospectedProperty) this.receiver).set(record, value);
        return kotlin.Unit.INSTANCE;
    }
}
