// Stands in for expo-file-system's legacy SessionType enum (npm-only native module); value is what JS passes.
package expo.modules.filesystem.legacy;

public enum SessionType {
    BACKGROUND(0), FOREGROUND(1);

    public final int value;

    SessionType(int value) {
        this.value = value;
    }
}
