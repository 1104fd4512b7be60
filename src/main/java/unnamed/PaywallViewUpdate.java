package unnamed;

import com.dornetia.sdk.paywall.view.PaywallView;
import com.dornetia.sdk.paywall.view.PaywallViewState;

/** An update of a paywall view's state, handed over to be applied to that view. */
public final class PaywallViewUpdate {
    public final PaywallView view;
    public final PaywallViewState.Updates update;

    public PaywallViewUpdate(PaywallView view, PaywallViewState.Updates update) {
        this.view = view;
        this.update = update;
    }
}
