/*
 * Saved view state that carries a Bundle next to the superclass state. The Bundle is written after
 * the parent's data, so the Parcel constructor reads it back in the same order.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class BundleSavedState extends AbsSavedState {

  public Bundle bundle;
  public static final Parcelable.Creator<BundleSavedState> CREATOR = new SavedStateCreator(7);

  public BundleSavedState(Parcel parcel, ClassLoader loader) {
    super(parcel, loader);
    // A null loader falls back to this class's own loader for unparceling the Bundle.
    this.bundle = parcel.readBundle(loader == null ? BundleSavedState.class.getClassLoader() : loader);
  }

  public BundleSavedState(Parcelable parcelable) {
    super(parcelable);
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    super.writeToParcel(parcel, i);
    parcel.writeBundle(this.bundle);
  }
}
