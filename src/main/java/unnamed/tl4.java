package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Runs a value through a step.
 */
public final class tl4 {
    public static Object L(rl4 value, Function1 step) {
        return step.invoke(value.a);
    }
}
