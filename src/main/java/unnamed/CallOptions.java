package unnamed;

// Which function of which module a native call runs.
public final class CallOptions {
    public final String moduleName;
    public final String functionName;

    public CallOptions(String moduleName, String functionName) {
        this.moduleName = moduleName;
        this.functionName = functionName;
    }
}
