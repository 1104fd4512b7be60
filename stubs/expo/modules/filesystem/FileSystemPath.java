// Stands in for expo-file-system's FileSystemPath (npm-only native module): an entry at a file:// URI on
// this machine's disk.
package expo.modules.filesystem;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;

import kotlin.io.FilesKt;

public abstract class FileSystemPath {
    public final File file;

    public FileSystemPath(URI uri) {
        this.file = new File(uri);
    }

    /** Makes the entry; false if it could not. */
    abstract boolean make() throws IOException;

    // An existing entry is kept when idempotent, replaced when overwrite, else refused; intermediates
    // makes the missing parent directories.
    public void create(CreateOptions options) {
        CreateOptions opts = options == null ? new CreateOptions() : options;
        try {
            if (file.exists()) {
                if (opts.idempotent) {
                    return;
                }
                if (!opts.overwrite) {
                    throw new IOException("Unable to create " + file + ": it already exists");
                }
                FilesKt.deleteRecursively(file);
            }
            if (opts.intermediates) {
                file.getParentFile().mkdirs();
            }
            if (!make()) {
                throw new IOException("Unable to create " + file);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
