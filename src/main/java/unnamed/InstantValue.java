/*
 * Holds an instant as whole epoch seconds, and ORIGIN is second zero.
 */
package unnamed;

public final class InstantValue {
    public static final InstantValue ORIGIN = new InstantValue(0);
    public final long epochSecond;

    public InstantValue(long epochSecond) {
        this.epochSecond = epochSecond;
    }
}
