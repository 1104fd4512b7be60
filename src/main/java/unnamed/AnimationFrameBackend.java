package unnamed;

/**
 * Draws an animation's frames and keeps what drawing them needs; clear() drops it.
 */
public class AnimationFrameBackend {
    public AnimationFrames frames;

    public AnimationFrameBackend(AnimationFrames frames) {
        this.frames = frames;
    }

    public void clear() {
        frames = null;
    }
}
