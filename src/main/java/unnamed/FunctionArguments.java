package unnamed;

// The arguments of a native call.
public final class FunctionArguments {
    public final Object[] values;

    public FunctionArguments(Object[] values) {
        this.values = values;
    }
}
