/*
 * Acts as a one-argument property reference whose getter, setter and value reads all go through
 * the reflected KProperty1 that Reflection.property1 supplies on demand. Calling it as a Function1
 * runs invoke, then get, then the reflected getter's call with the given receiver.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;

public class PropertyGetterReference extends PropertyReference1Impl implements KProperty1, Function1 {
    public PropertyGetterReference(Class owner, String name, String signature, int flags) {
        // NO_RECEIVER leaves the reference unbound, so every get or invoke must pass the receiver
        // object.
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public final KProperty1.Getter getGetter() {
        return ((KProperty1) getReflected()).getGetter();
    }

    public final KMutableProperty1.Setter getSetter() {
        // The cast throws ClassCastException when the reflected property is not mutable.
        return ((KMutableProperty1) getReflected()).getSetter();
    }

    @Override
    public final KCallable computeReflected() {
        return Reflection.property1(this);
    }

    @Override
    public Object get(Object receiver) {
        return getGetter().call(receiver);
    }

    @Override
    public final Object invoke(Object receiver) {
        return get(receiver);
    }
}
