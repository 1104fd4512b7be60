package unnamed;

/**
 * Base of the purchases SDK's result values: a result is a success, an error, or a redeem outcome.
 */
public abstract class AuthState {
}
