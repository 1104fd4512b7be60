package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.LinkedList;

public final class SoftReferencePool
        extends PoolBucket {
    public LinkedList spareReferences = new LinkedList();

    /**
     * A spare entry from spareReferences is reused when one exists, otherwise a new one is allocated. All
     * three slots get separate soft references to the same object.
     */
    @Override
    public final void addToFreeList(Object object) {
        SoftReferenceEntry polled = (SoftReferenceEntry)this.spareReferences.poll();
        SoftReferenceEntry entry = polled;
        if (polled == null) {
            entry = new SoftReferenceEntry();
            entry.first = null;
            entry.second = null;
            entry.third = null;
        }
        entry.first = new SoftReference<>(object);
        entry.second = new SoftReference<>(object);
        entry.third = new SoftReference<>(object);
        this.freeList.add(entry);
    }

    @Override
    public final Object pop() {
        // If poll returns null, getClass throws NullPointerException. The value may already be
        // null if its referent was cleared.
        SoftReferenceEntry entry = (SoftReferenceEntry)this.freeList.poll();
        entry.getClass();
        SoftReference softReference = entry.first;
        Object value;
        if (softReference != null) {
            value = softReference.get();
        } else {
            value = null;
        }
        // All three references are cleared before the entry is parked in spareReferences, so a spare
        // entry never keeps the old object reachable.
        Reference reference = entry.first;
        if (reference != null) {
            reference.clear();
            entry.first = null;
        }
        reference = entry.second;
        if (reference != null) {
            reference.clear();
            entry.second = null;
        }
        if ((reference = entry.third) != null) {
            reference.clear();
            entry.third = null;
        }
        this.spareReferences.add(entry);
        return value;
    }

    public SoftReferencePool(int first, int second, int third) {
        super(first, second, third);
    }
}
