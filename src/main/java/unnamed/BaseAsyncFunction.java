package unnamed;

import expo.modules.kotlin.functions.AnyFunction;

// Base of a module's async functions: the name and the argument definitions JavaScript calls it with.
public abstract class BaseAsyncFunction extends AnyFunction {
    public final ArgumentDefinition[] arguments;

    public BaseAsyncFunction(String name, ArgumentDefinition[] arguments) {
        super(name);
        this.arguments = arguments;
    }
}
