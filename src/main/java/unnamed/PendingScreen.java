package unnamed;

import kotlin.NotImplementedError;

/** A screen whose button has no job yet. */
public class PendingScreen {
    public void notImplemented() {
        throw new NotImplementedError("An operation is not implemented.");
    }
}
