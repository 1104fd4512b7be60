/*
 * Reads a file whole as UTF-8 text and writes text by appending or replacing, wrapping IO failures
 * as unchecked.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

/**
 * Reads and writes the events files.
 */
public final class FileHelper {
    public final String readContents(String path) {
        try {
            File file = new File(path);
            // A missing file reads as an empty string.
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void write(String path, String contents, boolean append) {
        try {
            File file = new File(path);
            // Parent directories are created first so a fresh path can be written.
            file.getParentFile().mkdirs();
            // CREATE makes the file if absent; the flag picks between appending and truncating the
            // old contents.
            Files.write(file.toPath(), contents.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, append ? StandardOpenOption.APPEND : StandardOpenOption.TRUNCATE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
