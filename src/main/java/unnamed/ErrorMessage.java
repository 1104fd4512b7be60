/*
 * A lazily built log message: invoking it gives "Purchase failed: " followed by the error's
 * toString, so the text is built only when asked for.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kind 6: the log line of a failed purchase.
 */
public final class ErrorMessage implements Function0 {
    public final LogIntent intent;
    public final PurchasesError error;
    public final int kind;

    public ErrorMessage(LogIntent intent, PurchasesError error, int kind) {
        this.intent = intent;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return "Purchase failed: " + this.error;
    }
}
