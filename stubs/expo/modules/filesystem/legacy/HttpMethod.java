// Stands in for expo-file-system's legacy HttpMethod enum (npm-only native module); value is what JS passes.
package expo.modules.filesystem.legacy;

public enum HttpMethod {
    POST("POST"), PUT("PUT"), PATCH("PATCH");

    public final String value;

    HttpMethod(String value) {
        this.value = value;
    }
}
