/*
 * Stores events as newline-ended lines in one file. Its synchronized methods append, trim from the
 * front or read every line, so one instance never interleaves them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A file of stored events, one a line, oldest first.
 */
public final class EventFileStore {
    public final FileHelper fileHelper;
    public final String filePath;

    public EventFileStore(FileHelper fileHelper, String filePath) {
        this.fileHelper = fileHelper;
        this.filePath = filePath;
    }

    public final synchronized void append(Object event) {
        this.fileHelper.write(this.filePath, event + "\n", true);
    }

    public final synchronized void dropOldest(int count) {
        List lines = lines();
        // E.g. lines a,b,c with count 2 are rewritten as "c\n"; a count of 3 or more empties the
        // file.
        this.fileHelper.write(this.filePath, String.join("\n", lines.subList(Math.min(count, lines.size()), lines.size())) + (lines.size() > count ? "\n" : ""), false);
    }

    // The reader gets the list of stored lines.
    public final synchronized void readAll(Function1 reader) {
        reader.invoke(lines());
    }

    private List<String> lines() {
        String contents = this.fileHelper.readContents(this.filePath);
        // An empty file gives no lines, not one blank line.
        return contents.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(contents.split("\n")));
    }
}
