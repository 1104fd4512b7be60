/*
 * Parcelable snapshot of named entries and a mode that also keeps, built once at construction, a
 * second map holding only the entries whose value is enabled, in the source map's iteration order.
 * Equality compares both maps and the mode, while the hash mixes only the two maps, which stays
 * consistent because equal objects have equal maps. Parceling writes the entry count, then each
 * key followed by its value, then the mode's name; the enabled map is not written, as it derives
 * from the entries.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

import kotlin.jvm.internal.Intrinsics;

public final class EntryMapState implements Parcelable {
   public static final Creator<EntryMapState> CREATOR = new IndexedParcelableCreator(12);
   public final Map entries;
   public final EntryMode mode;
   public final LinkedHashMap enabledEntries;

   public EntryMapState(Map entries, EntryMode mode) {
      this.entries = entries;
      this.mode = mode;
      // The passed map is kept by reference but the enabled subset is copied now, so later changes
      // to that map do not show up in enabledEntries.
      LinkedHashMap enabled = new LinkedHashMap();
      Iterator iterator = entries.entrySet().iterator();

      while(iterator.hasNext()) {
         Object next = iterator.next();
         Entry entry = (Entry)next;
         // Every value must be an EntryValue: another type throws ClassCastException and a null
         // value throws NullPointerException.
         if (((EntryValue)entry.getValue()).enabled) {
            enabled.put(entry.getKey(), entry.getValue());
         }
      }

      this.enabledEntries = enabled;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         Class otherClass;
         if (other != null) {
            otherClass = other.getClass();
         } else {
            otherClass = null;
         }

         // A null argument gives a null class here and so compares unequal.
         if (!EntryMapState.class.equals(otherClass)) {
            return false;
         }

         EntryMapState state = (EntryMapState)other;
         if (!this.entries.equals(state.entries) || !Intrinsics.areEqual(this.enabledEntries, state.enabledEntries) || this.mode != state.mode) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Example: map hashes 2 and 5 give 2 + 5 * 31 = 157; the mode does not enter the hash.
      return this.enabledEntries.hashCode() + this.entries.hashCode() * 31;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Map entries = this.entries;
      parcel.writeInt(entries.size());
      Iterator iterator = entries.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         // Keys must be Strings; each value writes itself right after its key, so a reader
         // alternates key and value for the written count.
         parcel.writeString((String)entry.getKey());
         ((EntryValue)entry.getValue()).writeToParcel(parcel, flags);
      }

      // The mode goes last as its enum name, which Enum.valueOf can turn back into the constant.
      parcel.writeString(this.mode.name());
   }
}
