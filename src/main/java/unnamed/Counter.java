package unnamed;

/**
 * How many subscriber-attribute deliveries are still outstanding.
 */
public final class Counter {
    public int count;

    public Counter(int count) {
        this.count = count;
    }

    public final synchronized void setCount(int count) {
        this.count = count;
    }
}
