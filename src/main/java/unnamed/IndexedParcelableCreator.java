/*
 * Rebuilds an EntryMapState from a parcel by reading a count, that many name and flag pairs, and
 * then a mode name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

/**
 * Parcelable creators, one per kind. Kind 12 reads an EntryMapState in the order its
 * writeToParcel wrote it.
 */
public final class IndexedParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Entries keep parcel order because LinkedHashMap keeps insertion order, and a count of
        // zero gives an empty map.
        int count = parcel.readInt();
        LinkedHashMap entries = new LinkedHashMap(count);
        for (int i = 0; i < count; i++) {
            // A flag int of zero reads as false and any other value as true.
            entries.put(parcel.readString(), new EntryValue(parcel.readInt() != 0));
        }
        return new EntryMapState(entries, EntryMode.valueOf(parcel.readString()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new EntryMapState[size];
    }
}
