package unnamed;

// An error type of a kind, with the values that describe it.
public final class x51 extends KotlinType {
    public final w51 kind;
    public final String[] arguments;

    private x51(w51 kind, String[] arguments) {
        this.kind = kind;
        this.arguments = arguments;
    }

    public static x51 c(w51 kind, String[] arguments) {
        return new x51(kind, arguments);
    }
}
