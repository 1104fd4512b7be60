package unnamed;

import java.lang.reflect.Type;

/**
 * A Java type read by reflection.
 */
public class ReflectJavaType {
    public final Type type;

    public ReflectJavaType(Type type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type.getTypeName();
    }
}
