package unnamed;

// A primitive type, or void when the primitive is null.
public final class de2 extends ee2 {
    public final id2 i;

    public de2(id2 primitive) {
        this.i = primitive;
    }
}
