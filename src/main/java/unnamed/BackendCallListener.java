package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Hears the outcome of one backend call.
 */
public interface BackendCallListener extends Function1 {
}
