package unnamed;

/**
 * What an inactivity check does: tell the listener, or without one release the backend's frames.
 */
public final class InactivityAction {
    public final AnimationFrameBackend backend;
    public InactivityListener listener;
    public boolean hasListener;

    public InactivityAction(AnimationFrameBackend backend) {
        this.backend = backend;
    }

    public void release() {
        backend.clear();
    }
}
