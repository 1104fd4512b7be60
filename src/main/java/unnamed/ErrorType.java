package unnamed;

// An error type of a kind, with the values that describe it.
public final class ErrorType extends KotlinType {
    public final ErrorTypeKind kind;
    public final String[] arguments;

    private ErrorType(ErrorTypeKind kind, String[] arguments) {
        this.kind = kind;
        this.arguments = arguments;
    }

    public static ErrorType create(ErrorTypeKind kind, String[] arguments) {
        return new ErrorType(kind, arguments);
    }
}
