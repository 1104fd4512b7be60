/*
 * Holds the introspected properties in the array as it was passed, not a copy of it.
 */
package unnamed;

/**
 * The properties introspection found.
 */
public final class IntrospectionData {
    public final IntrospectedProperty[] properties;

    public IntrospectionData(IntrospectedProperty[] properties) {
        this.properties = properties;
    }
}
