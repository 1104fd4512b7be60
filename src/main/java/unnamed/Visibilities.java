/*
 * Holds the shared default visibility, "public", with isPublic true.
 */
package unnamed;

public final class Visibilities {
    public static final Visibility DEFAULT = new Visibility("public", true);
}
