// Stands in for expo-file-system's FileHandle (npm-only native module): an open file written at its offset.
package expo.modules.filesystem;

import java.io.IOException;
import java.io.RandomAccessFile;

public class FileSystemFileHandle implements AutoCloseable {
    private final RandomAccessFile file;

    public FileSystemFileHandle(FileSystemFile file) throws IOException {
        this.file = new RandomAccessFile(file.file, "rw");
    }

    public void write(byte[] data) throws IOException {
        file.write(data);
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
