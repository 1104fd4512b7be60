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

    // An existing file is kept when idempotent, replaced when overwrite, else refused; intermediates
    // makes the missing parent directories.
    public void create(CreateOptions options) {
        CreateOptions opts = options == null ? new CreateOptions() : options;
        try {
            if (file.exists()) {
                if (opts.idempotent) {
                    return;
                }
                if (!opts.overwrite) {
                    throw new IOException("Unable to create file: " + file + " already exists");
                }
                file.delete();
            }
            if (opts.intermediates) {
                file.getParentFile().mkdirs();
            }
            if (!file.createNewFile()) {
                throw new IOException("Unable to create file: " + file);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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
