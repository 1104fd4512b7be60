package unnamed;

import com.facebook.react.fabric.mounting.mountitems.MountItem;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs mount items on the surfaces it knows, and adds up the time spent on batches.
 */
public final class MountItemExecutor {
    public final Surfaces surfaceRegistry = new Surfaces();
    public long batchedExecutionTime;

    public final void execute(MountItem item) {
        item.execute(this);
    }

    public final void dispatch(MountItem item) {
        execute(item);
    }

    public static final class Surfaces {
        public final Map<Integer, SurfaceMountingState> surfaces = new ConcurrentHashMap<>();

        public final SurfaceMountingState getSurface(int surfaceId) {
            return this.surfaces.get(surfaceId);
        }
    }
}
