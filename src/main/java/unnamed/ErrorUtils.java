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
     * An unboxed enum is stored as its ordinal plus one, so this gives the ordinal back.
     */
    public static int ordinalOf(int value) {
        return value - 1;
    }

    /**
     * The error code as JavaScript receives it: its digits followed by suffix.
     */
    public static String formatCode(int code, String suffix) {
        return code + suffix;
    }
}
