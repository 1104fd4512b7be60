package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The IAM login: the backend identifies the current user, who is then recorded under "RC-access-"
 * and the user id, so that the gate starts no second login for them; success gets the customer
 * info, error the failure.
 */
public final class LoginTask implements Function0 {
    public final UserSession session;
    public final LoginDefaults defaults;
    public final Function1 success;
    public final Function1 error;
    public final int kind;

    public LoginTask(UserSession session, LoginDefaults defaults, Function1 success, Function1 error, int kind) {
        this.session = session;
        this.defaults = defaults;
        this.success = success;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String userId = this.session.getAppUserId();
        this.session.backend.logIn(userId, userId, (customerInfo, created) -> {
            this.session.gate.storage.edit().putString(this.defaults.tokenPrefix + userId, String.valueOf(((StoreTransactionBuilder) customerInfo).originalAppUserId)).apply();
            return this.success.invoke(customerInfo);
        }, this.error);
        return Unit.INSTANCE;
    }
}
