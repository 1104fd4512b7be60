package unnamed;

/**
 * A type; a class can be introspected for its fields.
 */
public final class TypeHandle {
    public final Object type;

    public TypeHandle(Object type) {
        this.type = type;
    }

    // A class gives one property per declared field; any other type gives no introspection data.
    public final IntrospectionData introspect() {
        if (!(this.type instanceof Class)) {
            return null;
        }
        java.lang.reflect.Field[] fields = ((Class) this.type).getDeclaredFields();
        IntrospectedProperty[] properties = new IntrospectedProperty[fields.length];
        for (int i = 0; i < fields.length; i++) {
            properties[i] = new IntrospectedProperty(fields[i]);
        }
        return new IntrospectionData(properties);
    }
}
