package unnamed;

import kotlin.text.Regex;

/**
 * Names of files this app writes itself: a UUID, optionally with an extension.
 */
public final class FilePatterns {
    public static final Regex NAME_PATTERN = new Regex("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}(\\.\\w+)?");
}
