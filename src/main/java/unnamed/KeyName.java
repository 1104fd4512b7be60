package unnamed;

import java.util.Locale;

/**
 * The names of known keys.
 */
public enum KeyName {
    DISPLAY_NAME;

    /**
     * The key spelled in lower case, e.g. "display_name".
     */
    public final String lowerCaseName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
