/*
 * Builds, in the static block, a record definition for CreateOptions with three Boolean fields,
 * and reads or writes those fields by numeric index. Each PropertyDefinition carries the index
 * that __pika$PropertyGet and __pika$PropertySet switch on. A property's slot in the array, its
 * index argument and its branch in both methods must therefore stay in step. Indexes outside 0 to
 * 2 go to Checks.illegalArgument.
 */
package unnamed;

import expo.modules.filesystem.CreateOptions;
import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.records.Record;

public final class CreateOptionsPropertyAccessor implements PropertyAccessor {
    public static final ClassDefinition definition;

    static {
        // The one accessor instance is passed to all three property definitions.
        CreateOptionsPropertyAccessor accessor = new CreateOptionsPropertyAccessor();
        PropertyDefinition[] properties = new PropertyDefinition[3];
        ClassAnnotation[] classAnnotations = {new ClassAnnotation(8, Record.class)};
        ClassAnnotation[] intermediatesAnnotations = {new ClassAnnotation(8, Field.class)};
        PropertyType booleanType = PropertyTypes.BOOLEAN;
        properties[0] = new PropertyDefinition("intermediates", intermediatesAnnotations, booleanType, 0, accessor);
        ClassAnnotation[] overwriteAnnotations = {new ClassAnnotation(8, Field.class)};
        properties[1] = new PropertyDefinition("overwrite", overwriteAnnotations, booleanType, 1, accessor);
        ClassAnnotation[] idempotentAnnotations = {new ClassAnnotation(8, Field.class)};
        properties[2] = new PropertyDefinition("idempotent", idempotentAnnotations, booleanType, 2, accessor);
        TypeCode[] typeCodes = {new TypeCode(28), new TypeCode(28), new TypeCode(28), new TypeCode(28), new TypeCode(28), new TypeCode(28), new TypeCode(28)};
        definition = new ClassDefinition(CreateOptions.class, classAnnotations, properties, typeCodes);
    }

    @Override
    public final Object __pika$PropertyGet(Object target, int index) {
        if (index == 0) {
            // getClass is called only so that a null target throws NullPointerException before the
            // cast.
            target.getClass();
            return ((CreateOptions) target).getIntermediates();
        }
        if (index != 1) {
            if (index != 2) {
                // For an unknown index, null is returned if Checks.illegalArgument returns.
                Checks.illegalArgument(String.valueOf(index));
                return null;
            }
            target.getClass();
            return ((CreateOptions) target).getIdempotent();
        }
        target.getClass();
        return ((CreateOptions) target).getOverwrite();
    }

    @Override
    public final void __pika$PropertySet(Object target, int index, Object value) {
        if (index == 0) {
            CreateOptions options = (CreateOptions) target;
            // A null value throws here, so these Boolean fields are never set to null through this
            // method, and a non-Boolean value fails the cast.
            value.getClass();
            options.intermediates = (Boolean) value;
        } else if (index == 1) {
            CreateOptions options = (CreateOptions) target;
            value.getClass();
            options.overwrite = (Boolean) value;
        } else {
            if (index != 2) {
                Checks.illegalArgument(String.valueOf(index));
                return;
            }
            CreateOptions options = (CreateOptions) target;
            value.getClass();
            options.idempotent = (Boolean) value;
        }
    }
}
