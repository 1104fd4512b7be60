// Stands in for expo-modules-core's Promise (npm-only): what an async function resolves for JavaScript.
package expo.modules.kotlin;

public interface Promise {
    void resolve(Object value);
}
