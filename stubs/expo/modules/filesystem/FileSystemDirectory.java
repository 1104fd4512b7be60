// Stands in for expo-file-system's Directory (npm-only native module): a directory on this machine's disk.
package expo.modules.filesystem;

import java.net.URI;

public class FileSystemDirectory extends FileSystemPath {
    public FileSystemDirectory(URI uri) {
        super(uri);
    }

    @Override
    boolean make() {
        return file.mkdir();
    }
}
