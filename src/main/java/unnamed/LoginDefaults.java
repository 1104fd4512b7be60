package unnamed;

/**
 * The IAM login's defaults: the prefix under which a user's access token is stored.
 */
public final class LoginDefaults {
    public static final LoginDefaults INSTANCE = new LoginDefaults();
    public final String tokenPrefix = "RC-access-";
}
