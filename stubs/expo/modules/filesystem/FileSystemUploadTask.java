// Stands in for expo-file-system's FileSystemUploadTask shared object (npm-only native module); only its type is used here.
package expo.modules.filesystem;

public class FileSystemUploadTask {
}
