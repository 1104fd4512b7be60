package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.future.FutureKt;

// Suspending body of the bridge (kind 6): waits for JavaScript's answer to the back press.
public final class AwaitBackPressFunction implements Function2 {
    public final int kind;
    public final PaywallBridge bridge;

    public AwaitBackPressFunction(int kind, Object unused, PaywallBridge bridge) {
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return FutureKt.await(bridge.backPressedFuture, (Continuation) continuation);
    }
}
