package unnamed;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * A directory and what it held when it was listed: each entry's name and last-modified time.
 */
public final class DirectorySnapshot {
    public final File directory;
    public final LinkedHashMap entries;

    public DirectorySnapshot(File directory, LinkedHashMap entries) {
        this.directory = directory;
        this.entries = entries;
    }
}
