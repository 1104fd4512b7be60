package unnamed;

public final class DisplayName extends NamedKey {
    /**
     * Shared instance built from the string that KeyName.DISPLAY_NAME.lowerCaseName() returns.
     */
    public static final DisplayName INSTANCE = new DisplayName(KeyName.DISPLAY_NAME.lowerCaseName());

    public DisplayName(String str) {
        super(str);
    }
}
