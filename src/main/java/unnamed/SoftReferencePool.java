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
        j73 polled = (j73)this.freeList.poll();
        j73 entry = polled;
        if (polled == null) {
            entry = new j73();
            entry.a = null;
            entry.b = null;
            entry.c = null;
        }
        entry.a = new SoftReference<>(object);
        entry.b = new SoftReference<>(object);
        entry.c = new SoftReference<>(object);
        this.b.add(entry);
    }

    @Override
    public final Object pop() {
        // If poll returns null, getClass throws NullPointerException. The value may already be
        // null if its referent was cleared.
        j73 entry = (j73)this.b.poll();
        entry.getClass();
        SoftReference softReference = entry.a;
        Object value;
        if (softReference != null) {
            value = softReference.get();
        } else {
            value = null;
        }
        // All three references are cleared before the entry is parked in freeList, so a spare
        // entry never keeps the old object reachable.
        Reference reference = entry.a;
        if (reference != null) {
            reference.clear();
            entry.a = null;
        }
        reference = entry.b;
        if (reference != null) {
            reference.clear();
            entry.b = null;
        }
        if ((reference = entry.c) != null) {
            reference.clear();
            entry.c = null;
        }
        this.freeList.add(entry);
        return value;
    }

    public SoftReferencePool(int first, int second, int third) {
        super(first, second, third);
    }
}
