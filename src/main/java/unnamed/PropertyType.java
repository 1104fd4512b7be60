package unnamed;

public class PropertyType implements TypeArgument {
    public final Class javaClass;
    public final boolean nullable;

    public PropertyType(Class javaClass, boolean nullable) {
        this.javaClass = javaClass;
        this.nullable = nullable;
    }

    /**
     * Turns a JavaScript value into the property's value. An enum constant is picked by its value
     * field, as JavaScript passes it (numbers arrive as doubles); any other value is kept as it is.
     */
    public Object convert(Object value) throws ReflectiveOperationException {
        if (value == null || !this.javaClass.isEnum()) {
            return value;
        }
        for (Object constant : this.javaClass.getEnumConstants()) {
            Object constantValue = this.javaClass.getField("value").get(constant);
            if (constantValue.equals(value) || (value instanceof Number && constantValue instanceof Integer && ((Number) value).doubleValue() == (Integer) constantValue)) {
                return constant;
            }
        }
        throw new IllegalArgumentException("'" + value + "' is not present in " + this.javaClass.getSimpleName() + " enum");
    }
}
