package unnamed;

import expo.modules.filesystem.CreateOptions;
import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.records.Record;

/**
 * Describes the three Boolean fields of CreateOptions. The index passed to each PropertyDefinition
 * is the index that the get and set methods below switch on.
 */
public final class CreateOptionsPropertyAccessor implements PropertyAccessor {
    public static final ClassDefinition definition;

    static {
        CreateOptionsPropertyAccessor accessor = new CreateOptionsPropertyAccessor();
        PropertyDefinition[] properties = new PropertyDefinition[3];
        ClassAnnotation[] classAnnotations = {new ClassAnnotation(8, Record.class)};
        ClassAnnotation[] intermediatesAnnotations = {new ClassAnnotation(8, Field.class)};
        PropertyType booleanType = PropertyTypes.BOOLEAN;
        // Indices 0, 1 and 2 here must stay in step with the branches of the getter and setter.
        properties[0] = new PropertyDefinition("intermediates", intermediatesAnnotations, booleanType, 0, accessor);
        ClassAnnotation[] overwriteAnnotations = {new ClassAnnotation(8, Field.class)};
        properties[1] = new PropertyDefinition("overwrite", overwriteAnnotations, booleanType, 1, accessor);
        ClassAnnotation[] idempotentAnnotations = {new ClassAnnotation(8, Field.class)};
        properties[2] = new PropertyDefinition("idempotent", idempotentAnnotations, booleanType, 2, accessor);
        TypeCode[] typeCodes = {new TypeCode(28), new TypeCode(28), new TypeCode(28), new TypeCode(28), new TypeCode(28), new TypeCode(28), new TypeCode(28)};
        definition = new ClassDefinition(CreateOptions.class, classAnnotations, properties, typeCodes);
    }

    @Override
    public final Object __pika$PropertyGet(Object obj, int i) {
        // The target is null-checked through getClass(). An unknown index goes to
        // Checks.illegalArgument, and null is returned if that call comes back.
        if (i == 0) {
            obj.getClass();
            return ((CreateOptions) obj).getIntermediates();
        }
        if (i != 1) {
            if (i != 2) {
                Checks.illegalArgument(String.valueOf(i));
                return null;
            }
            obj.getClass();
            return ((CreateOptions) obj).getIdempotent();
        }
        obj.getClass();
        return ((CreateOptions) obj).getOverwrite();
    }

    @Override
    public final void __pika$PropertySet(Object obj, int i, Object obj2) {
        if (i == 0) {
            CreateOptions createOptions = (CreateOptions) obj;
            // getClass() on the value throws NullPointerException for null, so none of the three
            // fields can be set to null. A non-Boolean value fails at the cast.
            obj2.getClass();
            createOptions.intermediates = (Boolean) obj2;
        } else if (i == 1) {
            CreateOptions createOptions = (CreateOptions) obj;
            obj2.getClass();
            createOptions.overwrite = (Boolean) obj2;
        } else {
            if (i != 2) {
                Checks.illegalArgument(String.valueOf(i));
                return;
            }
            CreateOptions createOptions = (CreateOptions) obj;
            obj2.getClass();
            createOptions.idempotent = (Boolean) obj2;
        }
    }
}
