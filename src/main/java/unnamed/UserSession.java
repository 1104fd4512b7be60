package unnamed;

/**
 * Who the purchases SDK acts for: the current app user id (anonymous until logged in) and the IAM
 * gate.
 */
public final class UserSession {
    public final IamGate gate;
    public final AppState state = new AppState();
    public BackendApi backend;
    private String appUserId;

    public UserSession(String appUserId, IamGate gate) {
        this.appUserId = appUserId;
        this.gate = gate;
    }

    public final synchronized String getAppUserId() {
        return this.appUserId;
    }

    public final synchronized void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public final boolean isAnonymous() {
        return getAppUserId().startsWith("$RCAnonymousID:");
    }

    // IAM login needs a known user: an anonymous one has nothing to log in.
    public final boolean isIamAvailable() {
        return !isAnonymous();
    }
}
