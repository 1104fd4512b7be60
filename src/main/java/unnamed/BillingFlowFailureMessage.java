/*
 * Formats the message lazily, so the string is built only when the Function0 is invoked, and then
 * from the billing result's current code and debug message.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0: the log message for a purchase sheet the store would not open.
 */
public final class BillingFlowFailureMessage implements Function0 {
    public final LogIntent intent;
    public final BillingResult result;
    public final int kind;

    public BillingFlowFailureMessage(LogIntent intent, BillingResult result, int kind) {
        this.intent = intent;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // For example, code 7 with debug message x yields "Failed to launch billing flow. Response
        // code 7: x".
        return "Failed to launch billing flow. Response code " + this.result.getResponseCode() + ": " + this.result.getDebugMessage();
    }
}
