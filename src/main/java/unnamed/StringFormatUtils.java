package unnamed;

public final class StringFormatUtils {

    // Ends a toString() text: the last value, then the closing character.
    public static String finishWith(StringBuilder builder, String value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static String appendClosing(StringBuilder builder, boolean value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /**
     * A null first part is written as "null", as string templates do.
     */
    public static StringBuilder builderOf(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
