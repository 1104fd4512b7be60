package unnamed;

/**
 * The speed ramp of an auto-scroll: up over rampUpDuration from startTime, down over
 * rampDownDuration from stopTime.
 */
public final class ScrollRamp {
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public int rampUpDuration;
    public int rampDownDuration;
    public float targetVelocityY;

    public float getValueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0.0f;
        }
        if (stopTime < 0L || currentTime < stopTime) {
            return 0.5f * Math.max(0.0f, Math.min(1.0f, (currentTime - startTime) / (float) rampUpDuration));
        }
        return (1.0f - stopValue) + stopValue * Math.max(0.0f, Math.min(1.0f, (currentTime - stopTime) / (float) rampDownDuration));
    }
}
