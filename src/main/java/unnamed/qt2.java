package unnamed;

/**
 * The offline entitlements manager's listener holder: d is told when computing offline customer
 * info fails.
 */
public final class qt2 {
    public zu0 d;
}
