package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Sends diagnostics events (a map with their type) to emitter.
 */
public final class DiagnosticsTracker {
    public final Object emitter;

    public DiagnosticsTracker(Function1 emitter) {
        this.emitter = emitter;
    }
}
