// Stands in for expo-file-system's FileSystemDownloadTask shared object (npm-only native module); only its type is used here.
package expo.modules.filesystem;

public class FileSystemDownloadTask {
}
