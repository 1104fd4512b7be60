package unnamed;

import java.util.HashMap;

/**
 * A keyed store shared by its users.
 */
public final class SharedStore extends HashMap {
    public final int kind;

    public SharedStore(int kind) {
        this.kind = kind;
    }
}
