/*
 * Int-backed type with two shared instances, both built from 17.
 */
package unnamed;

public final class FlagType extends IntTypeBase {
    public static final FlagType FIRST = new FlagType(17);
    public static final FlagType SECOND = new FlagType(17);

    public FlagType(int value) {
        super(value);
    }
}
