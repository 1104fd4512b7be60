package unnamed;

import java.util.LinkedList;
import java.util.Queue;

/**
 * A pool bucket: values of one size that were released and can be handed out again.
 */
public abstract class PoolBucket {
    public final int itemSize;
    public final int maxLength;
    public int inUseLength;
    public final Queue freeList = new LinkedList();

    public PoolBucket(int itemSize, int maxLength, int inUseLength) {
        this.itemSize = itemSize;
        this.maxLength = maxLength;
        this.inUseLength = inUseLength;
    }

    public abstract void addToFreeList(Object value);

    public abstract Object pop();
}
