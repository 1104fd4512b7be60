package unnamed;

import java.util.concurrent.ThreadLocalRandom;

/**
 * How long a backend request waits before it is sent: NONE at once, DEFAULT up to 5 seconds (requests from the background are spread out), LONG 5 to 10 seconds.
 */
public enum RequestPriority {
    NONE(0L, 0L),
    DEFAULT(0L, 5000L),
    LONG(5000L, 10000L);

    public final long minDelayMillis;
    public final long maxDelayMillis;

    RequestPriority(long minDelayMillis, long maxDelayMillis) {
        this.minDelayMillis = minDelayMillis;
        this.maxDelayMillis = maxDelayMillis;
    }

    public final long delayMillis() {
        return this.maxDelayMillis == 0L ? 0L : ThreadLocalRandom.current().nextLong(this.minDelayMillis, this.maxDelayMillis);
    }
}
