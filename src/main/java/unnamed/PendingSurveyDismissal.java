package unnamed;

import com.dornetia.sdk.paywall.presentation.PaywallCloseReason;
import com.dornetia.sdk.paywall.presentation.internal.state.PaywallResult;

/**
 * A paywall dismissal that waits for the survey: its result and why it closes.
 */
public final class PendingSurveyDismissal {
    public final PaywallResult result;
    public final PaywallCloseReason closeReason;

    public PendingSurveyDismissal(PaywallResult result, PaywallCloseReason closeReason) {
        this.result = result;
        this.closeReason = closeReason;
    }
}
