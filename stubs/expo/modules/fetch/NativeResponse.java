// Stands in for expo's fetch NativeResponse (npm-only native module): the sinks still waiting for its body.
package expo.modules.fetch;

import java.util.ArrayList;

public class NativeResponse {
    public final ArrayList sinks = new ArrayList();
}
