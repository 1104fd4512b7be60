package unnamed;

import java.lang.reflect.Type;

/**
 * A Java type read by reflection.
 */
public class i74 {
    public final Type type;

    public i74(Type type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type.getTypeName();
    }
}
