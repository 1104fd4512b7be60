package unnamed;

/**
 * The end of a text field. Its end icon can be swapped, so the listener is read at each change.
 */
public class TextFieldPresenter {
    public FieldTextListener endIcon;

    public FieldTextListener textListener() {
        return this.endIcon;
    }
}
