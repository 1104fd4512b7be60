package unnamed;

/**
 * The current access token, guarded by lock.
 */
public final class TokenHolder {
    public final Object lock = new Object();
    public Token token;
}
