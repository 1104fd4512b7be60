package unnamed;

/**
 * The frames of an animation: how many, how many loops and their timings.
 */
public final class AnimationFrames {
    public final int frameCount;
    public final int loopCount;
    public final Object timings;

    public AnimationFrames(int frameCount, int loopCount, Object timings) {
        this.frameCount = frameCount;
        this.loopCount = loopCount;
        this.timings = timings;
    }

    public int remaining() {
        return frameCount;
    }

    public int total() {
        return loopCount;
    }
}
