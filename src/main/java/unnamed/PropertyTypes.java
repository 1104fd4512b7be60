/*
 * Shared PropertyType constants for non-null booleans, non-null strings and nullable strings, plus
 * factories for map types and plain class types.
 */
package unnamed;

import java.util.List;

public final class PropertyTypes {
    public static final PropertyType BOOLEAN = new PropertyType(Boolean.class, false);
    public static final PropertyType STRING = new PropertyType(String.class, false);
    public static final PropertyType NULLABLE_STRING = new PropertyType(String.class, true);

    public static MapPropertyType map(Class mapClass, boolean nullable, List<TypeArgument> typeArguments) {
        return new MapPropertyType(mapClass, nullable, typeArguments);
    }

    /**
     * Builds a new PropertyType on each call; nothing is cached.
     */
    public static PropertyType forClass(Class javaClass, boolean nullable, Object unused) {
        return new PropertyType(javaClass, nullable);
    }
}
