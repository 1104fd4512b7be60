/*
 * A property type for maps that adds the map's type arguments to the class and nullability.
 */
package unnamed;

import java.util.List;

public final class MapPropertyType extends PropertyType {
    public final List<TypeArgument> typeArguments;

    public MapPropertyType(Class javaClass, boolean nullable, List<TypeArgument> typeArguments) {
        super(javaClass, nullable);
        this.typeArguments = typeArguments;
    }
}
