/*
 * Abstract base type whose constructor takes an integer and keeps nothing.
 */
package unnamed;

public abstract class CalendarSystem {
    public CalendarSystem(int unused) {
    }
}
