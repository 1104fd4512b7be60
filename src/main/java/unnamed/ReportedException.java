package unnamed;

/**
 * This is unchecked, so throwing methods need not declare it. The two-argument form keeps the
 * cause for getCause().
 */
public class ReportedException extends RuntimeException {
    public ReportedException(String str) {
        super(str);
    }

    public ReportedException(String str, Throwable th) {
        super(str, th);
    }
}
