/*
 * A parcel creator that builds a BundleSavedState whatever its kind holds; both createFromParcel
 * overloads build one, and the one without a loader passes null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a saved view state from a parcel; kind 7 is a BundleSavedState.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<BundleSavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public BundleSavedState createFromParcel(Parcel parcel, ClassLoader loader) {
        return new BundleSavedState(parcel, loader);
    }

    @Override
    public BundleSavedState createFromParcel(Parcel parcel) {
        return new BundleSavedState(parcel, null);
    }

    @Override
    public BundleSavedState[] newArray(int size) {
        // Returns an array of the given size with every slot null, as the Parcelable.Creator
        // contract asks.
        return new BundleSavedState[size];
    }
}
