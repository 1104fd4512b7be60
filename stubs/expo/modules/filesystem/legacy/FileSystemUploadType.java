// Stands in for expo-file-system's legacy FileSystemUploadType enum (npm-only native module); value is what JS passes.
package expo.modules.filesystem.legacy;

public enum FileSystemUploadType {
    BINARY_CONTENT(0), MULTIPART(1);

    public final int value;

    FileSystemUploadType(int value) {
        this.value = value;
    }
}
