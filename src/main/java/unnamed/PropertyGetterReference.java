package unnamed;

public class PropertyGetterReference extends PropertyReferenceBase implements PropertyGetter, OneArgFunction {
    public PropertyGetterReference(Class owner, String name, String signature, int flags) {
        // There is no bound receiver, so get takes the owner instance as its one argument.
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public final Getter getGetter() {
        return ((PropertyGetter) getReflected()).getGetter();
    }

    @Override
    public final Setter getSetter() {
        return ((PropertyGetter) getReflected()).getSetter();
    }

    @Override
    public final ReflectedCallable computeReflected() {
        return ReflectionRegistry.FACTORY.property(this);
    }

    @Override
    public Object get(Object obj) {
        return getGetter().call(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        // Goes through get, so a subclass that overrides get changes invoke too.
        return get(obj);
    }
}
