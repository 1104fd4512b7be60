/*
 * Four shared ParserOptions, one for each pairing of no profile or the STANDARD profile with the
 * boolean argument false or true.
 */
package unnamed;

public abstract class DefaultOptions {
    public static final ParserOptions DEFAULT = new ParserOptions(null, false);
    public static final ParserOptions DEFAULT_STRICT = new ParserOptions(null, true);
    public static final ParserOptions CONFIGURED = new ParserOptions(OptionsProfile.STANDARD, false);
    public static final ParserOptions CONFIGURED_STRICT = new ParserOptions(OptionsProfile.STANDARD, true);
}
