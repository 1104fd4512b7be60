/*
 * Calls permitUnsafeIntentLaunch on the given StrictMode VM policy builder and returns the
 * builder, so calls can keep chaining.
 */
package unnamed;

import android.os.StrictMode;

public abstract class StrictModePolicies {
    public static StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
