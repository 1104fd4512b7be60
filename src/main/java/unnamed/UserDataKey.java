package unnamed;

/**
 * A key of user data attached to a callable.
 */
public interface UserDataKey {
}
