/*
 * Bundles one frame's bitmap, ids, begin and end timestamps and opaque metadata into immutable
 * fields fixed at construction.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * One rendered frame waiting to be reported: its screenshot and timings.
 */
public final class FrameData {
    /**
     * The bitmap is held by reference, so later changes to it show through here.
     */
    public final Bitmap bitmap;
    public final int frameId;
    public final int threadId;
    public final long beginTimestamp;
    public final long endTimestamp;
    public final Object metadata;

    public FrameData(Bitmap bitmap, int frameId, int threadId, long beginTimestamp, long endTimestamp, Object metadata) {
        this.bitmap = bitmap;
        this.frameId = frameId;
        this.threadId = threadId;
        this.beginTimestamp = beginTimestamp;
        this.endTimestamp = endTimestamp;
        this.metadata = metadata;
    }
}
