package unnamed;

/**
 * A type parameter at its index, with its own type constructor as key.
 */
public final class IndexedBinding implements Declaration {
    public final int index;
    public final TypeHead key = new TypeHead(this);

    public IndexedBinding(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public TypeHead getKey() {
        return key;
    }
}
