// Stands in for expo-file-system's File (npm-only native module): a file on this machine's disk.
package expo.modules.filesystem;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.file.Files;

public class FileSystemFile extends FileSystemPath {
    public FileSystemFile(URI uri) {
        super(uri);
    }

    @Override
    boolean make() throws IOException {
        return file.createNewFile();
    }

    public void write(String content) {
        try {
            Files.writeString(file.toPath(), content);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String text() {
        try {
            return Files.readString(file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
