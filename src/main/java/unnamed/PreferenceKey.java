/*
 * Names one preference by a final string fixed at construction.
 */
package unnamed;

public final class PreferenceKey {
    public final String name;

    public PreferenceKey(String name) {
        this.name = name;
    }
}
