// Stands in for expo-file-system's FileSystemPath (npm-only native module): an entry at a file:// URI on
// this machine's disk.
package expo.modules.filesystem;

import java.io.File;
import java.net.URI;

public abstract class FileSystemPath {
    public final File file;

    public FileSystemPath(URI uri) {
        this.file = new File(uri);
    }
}
