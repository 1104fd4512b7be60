package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Waits for a fetched id (the storefront); callback gets it.
 */
public final class AttributeHolder {
    public final Function1 callback;

    public AttributeHolder(Function1 callback) {
        this.callback = callback;
    }
}
