/*
 * Lists the purchase error codes, each pairing a fixed numeric code with a readable description,
 * and both are read through getters.
 */
package unnamed;

/**
 * The purchases SDK's error codes. code is the number reported to JavaScript.
 */
public enum ErrorCode {
    /**
     * Codes are set explicitly rather than taken from ordinals, and they have gaps:
     * StoreProblemError is 2 but is the second constant. Any lookup by number must therefore use
     * getCode and not ordinal.
     */
    UnknownError(0, "Unknown error."),
    StoreProblemError(2, "There was a problem with the store."),
    InvalidReceiptError(8, "The receipt is not valid."),
    NetworkError(10, "Error performing request."),
    InvalidCredentialsError(11, "There was a credentials issue. Check the underlying error for more details."),
    UnknownBackendError(16, "There was an unknown backend error."),
    PaymentPendingError(20, "The payment is pending."),
    LogOutWithAnonymousUserError(22, "Called logOut but the current user is anonymous."),
    ConfigurationError(23, "There is an issue with your configuration. Check the underlying error for more details."),
    UnsupportedError(24, "There was a problem with the operation. Looks like we doesn't support that yet. Check the underlying error for more details.");

    private final int code;
    /**
     * Each constant's description is fixed and returned unchanged by getDescription.
     */
    private final String description;

    private ErrorCode(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getDescription() {
        return this.description;
    }
}
