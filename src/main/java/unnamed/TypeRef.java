package unnamed;

/**
 * A type, by its text.
 */
public final class TypeRef {
    public final String text;

    public TypeRef(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
