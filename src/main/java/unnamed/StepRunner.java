package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Runs a value through a step.
 */
public final class StepRunner {
    public static Object run(StepValue value, Function1 step) {
        return step.invoke(value.value);
    }
}
