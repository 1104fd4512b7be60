package unnamed;

/**
 * Four shared presets, with and without the STANDARD profile. The _STRICT variants pass true as
 * the second argument.
 */
public abstract class DefaultOptions {
    public static final ParserOptions DEFAULT = new ParserOptions((OptionsProfile) null, false);
    public static final ParserOptions DEFAULT_STRICT = new ParserOptions((OptionsProfile) null, true);
    public static final ParserOptions CONFIGURED = new ParserOptions(OptionsProfile.STANDARD, false);
    public static final ParserOptions CONFIGURED_STRICT = new ParserOptions(OptionsProfile.STANDARD, true);
}
