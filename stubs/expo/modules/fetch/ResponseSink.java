// Stands in for expo's fetch ResponseSink (npm-only native module): where a native response's body goes.
package expo.modules.fetch;

public interface ResponseSink {
}
