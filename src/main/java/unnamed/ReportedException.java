/*
 * Unchecked exception carrying a message and, optionally, a cause; callers need not declare it.
 */
package unnamed;

public class ReportedException extends RuntimeException {
    public ReportedException(String message) {
        super(message);
    }

    public ReportedException(String message, Throwable cause) {
        super(message, cause);
    }
}
