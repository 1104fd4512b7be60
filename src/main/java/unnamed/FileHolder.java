/*
 * Base for types that wrap one File, where a null file fails at construction through the getClass
 * call.
 */
package unnamed;

import java.io.File;

public abstract class FileHolder {
    public final File file;

    public FileHolder(File file) {
        file.getClass();
        this.file = file;
    }

    public abstract File getFile();
}
