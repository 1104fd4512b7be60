package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Holds one field updater per node field, and all compare-and-set helpers compare by reference
 * identity (==), not equals().
 */
public final class NodeUpdaters extends wz5 {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater prevUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater itemUpdater;

    public NodeUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater prevUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater itemUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.prevUpdater = prevUpdater;
        this.stateUpdater = stateUpdater;
        this.itemUpdater = itemUpdater;
    }

    @Override
    public final void L(n1 node, n1 next) {
        // lazySet is an ordered store without a full fence, so other threads may see the new link
        // a little later.
        this.nextUpdater.lazySet(node, next);
    }

    @Override
    public final void M(n1 node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }

    // Compare-and-set that retries while the field still holds the expected value.
    @Override
    public final boolean f(o1 owner, k1 expected, k1 update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.stateUpdater;
            // A failed CAS is retried only while the field still holds expected; once another
            // value is seen, false is returned.
            if (updater.compareAndSet(owner, expected, update)) {
                return true;
            }
        } while (updater.get(owner) == expected);
        return false;
    }

    /**
     * Same retry rule as f, applied to the field behind itemUpdater.
     */
    @Override
    public final boolean casValue(o1 owner, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.itemUpdater;
            if (updater.compareAndSet(owner, obj, obj2)) {
                return true;
            }
        } while (updater.get(owner) == obj);
        return false;
    }

    /**
     * Same retry rule as f, applied to the field behind prevUpdater.
     */
    @Override
    public final boolean h(o1 owner, n1 expected, n1 update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.prevUpdater;
            if (updater.compareAndSet(owner, expected, update)) {
                return true;
            }
        } while (updater.get(owner) == expected);
        return false;
    }
}
