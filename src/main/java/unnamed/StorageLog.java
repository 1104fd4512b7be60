/*
 * Holds a single string constant, TAG, for log messages.
 */
package unnamed;

public final class StorageLog {
    public static final String TAG = "FileSystemLegacyModule";
}
