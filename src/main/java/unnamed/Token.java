/*
 * Wraps one access token's string value, fixed at construction; TokenHolder keeps the current one.
 */
package unnamed;

/**
 * An access token.
 */
public final class Token {
    public final String value;

    public Token(String value) {
        this.value = value;
    }
}
