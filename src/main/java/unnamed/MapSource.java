package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Gives a map when asked.
 */
public final class MapSource {
    public final Function0 supplier;

    public MapSource(Function0 supplier) {
        this.supplier = supplier;
    }
}
