package unnamed;

import java.util.ArrayList;

/**
 * Collects items and dispatches them together.
 */
public abstract class BatchDispatcher {
    public final ArrayList pending = new ArrayList();

    public abstract void dispatch();
}
