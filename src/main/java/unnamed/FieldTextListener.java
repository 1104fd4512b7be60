package unnamed;

/**
 * A text field's end icon, told before and after each change of the field's text.
 */
public interface FieldTextListener {
    void beforeChange();

    void afterChange();
}
