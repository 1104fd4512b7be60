package unnamed;

public final class DisplayName extends v05 {
    /**
     * Shared instance built from the string that na4.DISPLAY_NAME.a() returns.
     */
    public static final DisplayName INSTANCE = new DisplayName(na4.DISPLAY_NAME.a());

    public DisplayName(String str) {
        super(str);
    }
}
