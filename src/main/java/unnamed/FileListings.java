package unnamed;

import java.io.File;
import java.util.LinkedHashMap;

public final class FileListings {
    // Each entry's name and last-modified time; a missing directory lists as empty.
    public static LinkedHashMap listEntries(File directory) {
        LinkedHashMap entries = new LinkedHashMap();
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                entries.put(file.getName(), file.lastModified());
            }
        }
        return entries;
    }
}
