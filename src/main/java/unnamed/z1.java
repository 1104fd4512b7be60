package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kind 4: the log line for a purchase that is not handled here.
 */
public final class z1 implements Function0 {
    public final int kind;
    public final LogIntent intent;
    public final nt1 source;
    public final boolean flag;

    public z1(int kind, LogIntent intent, nt1 source, boolean flag) {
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
