package unnamed;

import android.os.Parcel;

/**
 * One entitlement (its identifier is the key it is stored under): whether it is active now.
 */
public final class EntryValue {
    public final boolean enabled;

    public EntryValue(boolean enabled) {
        this.enabled = enabled;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.enabled ? 1 : 0);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof EntryValue && this.enabled == ((EntryValue) other).enabled;
    }

    @Override
    public final int hashCode() {
        return this.enabled ? 1 : 0;
    }
}
