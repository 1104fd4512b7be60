package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.LinkedList;

public final class SoftReferencePool
        extends PoolBucket {
    public LinkedList freeList = new LinkedList();

    /**
     * A spare entry from freeList is reused when one exists, otherwise a new one is allocated. All
     * three slots get separate soft references to the same object.
     */
    @Override
    public final void addToFreeList(Object object) {
        SoftReferenceEntry polled = (SoftReferenceEntry)this.freeList.poll();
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
        this.b.add(entry);
    }

    @Override
    public final Object pop() {
        // If poll returns null, getClass throws NullPointerException. The value may already be
        // null if its referent was cleared.
        SoftReferenceEntry entry = (SoftReferenceEntry)this.b.poll();
        entry.getClass();
        SoftReference softReference = entry.first;
        Object value;
        if (softReference != null) {
            value = softReference.get();
        } else {
            value = null;
        }
        // All three references are cleared before the entry is parked in freeList, so a spare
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
        this.freeList.add(entry);
        return value;
    }

    public SoftReferencePool(int first, int second, int third) {
        super(first, second, third);
    }
}
