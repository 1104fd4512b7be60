/*
 * Kinds of tracked event; the only one marks a purchase sync starting.
 */
package unnamed;

public enum EventType {
    SYNC_PURCHASES_STARTED
}
