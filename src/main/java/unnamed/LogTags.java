package unnamed;

/**
 * Log tags of the work scheduler.
 */
public final class LogTags {
    /**
     * The tag with the work prefix, cut to the 23 characters a log tag may have.
     */
    public static String of(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }
}
