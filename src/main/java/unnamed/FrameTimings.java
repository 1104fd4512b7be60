package unnamed;

/**
 * How long each frame of an animation shows, in milliseconds.
 */
public final class FrameTimings {
    public final int[] durations;

    public FrameTimings(int[] durations) {
        this.durations = durations;
    }
}
