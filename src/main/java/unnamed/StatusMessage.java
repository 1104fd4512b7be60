package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kind 4: the log line of a purchase sync's start.
 */
public final class StatusMessage implements Function0 {
    public final LogIntent intent;
    public final int kind;

    public StatusMessage(LogIntent intent, int kind) {
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return "Syncing purchases";
    }
}
