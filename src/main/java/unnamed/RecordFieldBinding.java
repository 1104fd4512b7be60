package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * How one record field is filled from JavaScript: its key, type, setter, converter and whether it must be given.
 */
public final class RecordFieldBinding {
    public final String key;
    public final TypedValueInfo type;
    public final Function2 setter;
    public final ValueConverter converter;
    public final boolean required;

    public RecordFieldBinding(String key, TypedValueInfo type, Function2 setter, ValueConverter converter, boolean required) {
        this.key = key;
        this.type = type;
        this.setter = setter;
        this.converter = converter;
        this.required = required;
    }
}
