/*
 * Describes one record property by its name, annotations, type and index. The accessor's get and
 * set methods take that index to reach the property's value without reflection.
 */
package unnamed;

public final class PropertyDefinition {
    public final String name;
    public final ClassAnnotation[] annotations;
    public final PropertyType type;
    public final int index;
    public final PropertyAccessor accessor;

    public PropertyDefinition(String name, ClassAnnotation[] annotations, PropertyType type, int index, PropertyAccessor accessor) {
        this.name = name;
        this.annotations = annotations;
        this.type = type;
        this.index = index;
        this.accessor = accessor;
    }
}
