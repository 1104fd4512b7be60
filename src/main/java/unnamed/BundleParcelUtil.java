/*
 * Reads an optional Bundle from a Parcel: an int flag comes first, and a flag of 0 means no bundle
 * follows.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BundleParcelUtil {
    public static final int NULL_MARKER;

    static {
        NULL_MARKER = 0;
        BundleParcelUtil.class.getClassLoader();
    }

    public static Parcelable readBundle(Parcel parcel) {
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // Any nonzero flag, not only 1, makes Bundle.CREATOR read the bundle from the parcel.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
