package unnamed;

// An array type over its element type.
public final class be2 extends ee2 {
    public final ee2 i;

    public be2(ee2 elementType) {
        this.i = elementType;
    }
}
