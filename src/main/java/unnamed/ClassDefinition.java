package unnamed;

import java.util.Map;

/**
 * A record class as its generated accessor describes it. A JavaScript object becomes a record
 * through it: each property that the object holds is converted and set by index.
 */
public final class ClassDefinition {
    public final Class recordClass;
    public final ClassAnnotation[] annotations;
    public final PropertyDefinition[] properties;
    public final TypeCode[] typeCodes;

    public ClassDefinition(Class recordClass, ClassAnnotation[] annotations, PropertyDefinition[] properties, TypeCode[] typeCodes) {
        this.recordClass = recordClass;
        this.annotations = annotations;
        this.properties = properties;
        this.typeCodes = typeCodes;
    }

    // The generated accessor of a record class is named after it, with its definition in a static field.
    public static ClassDefinition of(Class recordClass) throws ReflectiveOperationException {
        return (ClassDefinition) Class.forName("unnamed." + recordClass.getSimpleName() + "PropertyAccessor").getField("definition").get(null);
    }

    public final Object newInstance(Map values) throws ReflectiveOperationException {
        Object record = this.recordClass.getDeclaredConstructor().newInstance();
        for (PropertyDefinition property : this.properties) {
            if (values.containsKey(property.name)) {
                property.accessor.__pika$PropertySet(record, property.index, property.type.convert(values.get(property.name)));
            }
        }
        return record;
    }
}
