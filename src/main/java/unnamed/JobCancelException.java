package unnamed;

import java.util.concurrent.CancellationException;

// Cancels a module's coroutines when the module is destroyed.
public final class JobCancelException extends CancellationException {
    public JobCancelException() {
        super("Module destroyed. All coroutines are cancelled.");
    }
}
