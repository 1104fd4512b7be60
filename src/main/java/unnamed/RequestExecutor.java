package unnamed;

// Runs a native call in a runtime context.
public interface RequestExecutor {
    Object execute(String requestName, JsRuntimeContext context, FunctionArguments arguments, CallOptions options);
}
