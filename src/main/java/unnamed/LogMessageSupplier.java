package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds a purchases SDK log message only when it is written; kind picks the message.
 */
public final class LogMessageSupplier implements Function0 {
    public final LogIntent intent;
    public final int kind;

    public LogMessageSupplier(LogIntent intent, int kind) {
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return "Delivering the updated state to the listener.";
    }
}
