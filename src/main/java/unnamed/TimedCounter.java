/*
 * Extends StatEntry with a count and a millisecond timestamp reading.
 */
package unnamed;

public interface TimedCounter extends StatEntry {
    int count();

    long timestampMillis();
}
