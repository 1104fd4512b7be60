package unnamed;

/**
 * An error of the purchases SDK: its code, and the detail of what went wrong where there is one.
 */
public final class PurchasesError {
    private final ErrorCode code;
    private final String underlyingErrorMessage;

    public PurchasesError(ErrorCode code, String underlyingErrorMessage) {
        code.getClass();
        this.code = code;
        this.underlyingErrorMessage = underlyingErrorMessage;
    }

    public final ErrorCode getCode() {
        return this.code;
    }

    public final String getUnderlyingErrorMessage() {
        return this.underlyingErrorMessage;
    }

    @Override
    public final String toString() {
        return "PurchasesError(code=" + this.code + ", underlyingErrorMessage=" + this.underlyingErrorMessage + ", message='" + this.code.getDescription() + "')";
    }
}
