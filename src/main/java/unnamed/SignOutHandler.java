package unnamed;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

/**
 * Handles the log-out answer (kind 0): on success the session becomes a new anonymous user, if appUserId is still current, and the callback gets null; otherwise it gets the error.
 */
public final class SignOutHandler implements Function1 {
    public final UserSession session;
    public final String appUserId;
    public final Function1 callback;
    public final int kind;

    public SignOutHandler(UserSession session, String appUserId, Function1 callback, int kind) {
        this.session = session;
        this.appUserId = appUserId;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error) {
        if (error == null) {
            synchronized (this.session) {
                if (this.appUserId.equals(this.session.getAppUserId())) {
                    this.session.setAppUserId("$RCAnonymousID:" + UUID.randomUUID().toString().replace("-", ""));
                }
            }
        }
        return this.callback.invoke(error);
    }
}
