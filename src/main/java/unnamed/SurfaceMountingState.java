package unnamed;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The views of one surface by tag, guarded by tagLock.
 */
public final class SurfaceMountingState {
    public final int surfaceId;
    public final ReentrantReadWriteLock tagLock = new ReentrantReadWriteLock();
    public final ViewStateMap tagToViewState = new ViewStateMap();

    public SurfaceMountingState(int surfaceId) {
        this.surfaceId = surfaceId;
    }
}
