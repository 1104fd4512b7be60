package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Watches a value read through source.
 */
public final class ValueObserver {
    public final Function0 source;

    public ValueObserver(Function0 source) {
        this.source = source;
    }
}
