package unnamed;

import java.util.Locale;

public enum na4 {
    DISPLAY_NAME;

    /**
     * The key spelled in lower case, e.g. "display_name".
     */
    public final String a() {
        return name().toLowerCase(Locale.ROOT);
    }
}
