/*
 * Holds one constant, TAG, naming the legacy file system module.
 */
package unnamed;

public final class LegacyFileSystemTags {
    public static final String TAG = "FileSystemLegacyModule";
}
