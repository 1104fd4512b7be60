/*
 * An enum with a single constant, INITIAL.
 */
package unnamed;

public enum EntryState {
    INITIAL
}
