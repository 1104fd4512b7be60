package unnamed;

public final class ErrorUtils {

    /**
     * Finishes a "[Purchases] - " tag with the level's name, e.g. "[Purchases] - DEBUG".
     */
    public static String formatTag(LogLevel level, StringBuilder builder) {
        builder.append(level.name());
        return builder.toString();
    }

    /**
     * The error code as JavaScript receives it: its digits followed by suffix.
     */
    public static String formatCode(int code, String suffix) {
        return code + suffix;
    }
}
