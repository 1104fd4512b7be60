/*
 * Wraps a reflected Field. The constructor copies its name, its generic type and the types of its
 * runtime-visible annotations, and set writes a value into a given record.
 */
package unnamed;

import java.lang.reflect.Field;

/**
 * A property of a record type: its name, annotations and type; set writes it.
 */
public final class IntrospectedProperty {
    public final String name;
    public final AnnotationEntry[] annotations;
    public final Object returnType;
    private final Field field;

    public IntrospectedProperty(Field field) {
        this.field = field;
        this.name = field.getName();
        this.returnType = field.getGenericType();
        java.lang.annotation.Annotation[] declared = field.getAnnotations();
        this.annotations = new AnnotationEntry[declared.length];
        for (int i = 0; i < declared.length; i++) {
            this.annotations[i] = new AnnotationEntry(declared[i].annotationType());
        }
    }

    public final void set(Object record, Object value) {
        try {
            // setAccessible lets set reach non-public fields, and an IllegalAccessException is
            // rethrown unchecked as IllegalStateException.
            this.field.setAccessible(true);
            this.field.set(record, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
