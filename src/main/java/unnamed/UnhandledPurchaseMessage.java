/*
 * Builds, when invoked, the log message saying that a purchase from the given source is not
 * handled here. The kind, intent and flag are stored, but the message reads only the source's
 * name.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kind 4: the log line for a purchase that is not handled here.
 */
public final class UnhandledPurchaseMessage implements Function0 {
    public final int kind;
    public final LogIntent intent;
    public final PurchaseSource source;
    public final boolean flag;

    public UnhandledPurchaseMessage(int kind, LogIntent intent, PurchaseSource source, boolean flag) {
        this.kind = kind;
        this.intent = intent;
        this.source = source;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        return "Purchase from " + this.source.name + " is not handled here.";
    }
}
