/*
 * An immutable pair of an OptionsProfile and a strict flag, both fixed at construction.
 */
package unnamed;

public final class ParserOptions {
    public final OptionsProfile profile;
    public final boolean strict;

    public ParserOptions(OptionsProfile profile, boolean strict) {
        this.profile = profile;
        this.strict = strict;
    }
}
