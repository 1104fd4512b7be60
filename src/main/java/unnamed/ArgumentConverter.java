package unnamed;

import expo.modules.kotlin.jni.ExpectedType;

// Converts a JavaScript value to an argument's type; tells the runtime which type it expects.
public final class ArgumentConverter {
    public final Class type;

    public ArgumentConverter(Class type) {
        this.type = type;
    }

    public ExpectedType getExpectedType() {
        return new ExpectedType(type);
    }
}
