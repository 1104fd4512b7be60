package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Hears the outcome of one backend call.
 */
public interface y7 extends Function1 {
}
