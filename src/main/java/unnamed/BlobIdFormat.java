package unnamed;

import kotlin.text.Regex;

public final class BlobIdFormat {
    // A remote config blob id: a hex content hash.
    public static final Regex REGEX = new Regex("[0-9a-f]{32,64}");
}
