package unnamed;

/**
 * The end of a text field. Its end icon can be swapped, so the listener is read at each change.
 */
public class TextFieldPresenter {
    /** The default end icon does nothing. */
    public FieldTextListener endIcon = new FieldTextListener() {
        @Override
        public void beforeChange() {
        }

        @Override
        public void afterChange() {
        }
    };

    public FieldTextListener textListener() {
        return this.endIcon;
    }
}
