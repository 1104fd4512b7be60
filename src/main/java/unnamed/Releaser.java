package unnamed;

/** Releases a target; a second release does nothing. */
public final class Releaser {
    public static void release(ReleaseTarget target) {
        if (!target.released) {
            target.released = true;
            target.onRelease.run();
        }
    }
}
