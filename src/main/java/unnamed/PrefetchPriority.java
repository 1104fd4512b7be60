/*
 * A prefetching priority; LOW is the only level defined.
 */
package unnamed;

public enum PrefetchPriority {
    LOW
}
