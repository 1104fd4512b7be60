// Stands in for expo-modules-core's CodedException (npm only): an error sent to JavaScript with a code.
package expo.modules.kotlin.exception;

public class CodedException extends Exception {
    private final String code;

    public CodedException(String message, Throwable cause) {
        this("ERR_UNEXPECTED", message, cause);
    }

    public CodedException(String code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
