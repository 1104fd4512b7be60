/*
 * The profile choice for ParserOptions; STANDARD is its only constant.
 */
package unnamed;

public enum OptionsProfile {
    STANDARD
}
