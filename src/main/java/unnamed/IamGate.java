package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

/**
 * The IAM login gate: whether IAM login is enabled, and the token storage that holds each user's
 * "RC-access-" token. Work posted through it learns whether the storage can be used.
 */
public final class IamGate {
    public final boolean enabled;
    public final SharedPreferences storage;

    public IamGate(boolean enabled, SharedPreferences storage) {
        this.enabled = enabled;
        this.storage = storage;
    }

    public final String getStored(String key) {
        return this.storage != null ? this.storage.getString(key, null) : null;
    }

    public final void post(Function1 work) {
        work.invoke(this.storage != null);
    }
}
