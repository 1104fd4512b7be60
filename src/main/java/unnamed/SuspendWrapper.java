package unnamed;

public final class SuspendWrapper extends SuspendFunctionBase {

    public SuspendWrapper(ContinuationHandle continuation) {
        super(continuation);
    }

    /**
     * Rethrows if obj holds a failure; otherwise returns it unchanged.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        return obj;
    }
}
