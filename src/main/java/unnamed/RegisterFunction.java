/*
 * Kotlin function reference to TimeoutClause.register, exposed as a shared three-argument
 * function. Invoked with a clause and a select state, it does one of two things. A timeout of zero
 * or less completes the select at once with Unit. A positive timeout schedules a task through the
 * context's Delay and stores the returned handle in the select state. The third argument is not
 * read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.DelayKt;

public final class RegisterFunction extends FunctionReferenceImpl implements Function3 {

    /**
     * The arity, owner, name and JVM signature describe the referenced register method to Kotlin
     * reflection.
     */
    public static final RegisterFunction INSTANCE = new RegisterFunction(3, TimeoutClause.class, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public RegisterFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        TimeoutClause clause = (TimeoutClause) p0;
        SelectState select = (SelectState) p1;
        long timeMillis = clause.timeMillis;
        // With timeMillis 0 or below, the select gets its result now and no task is scheduled.
        if (timeMillis <= 0) {
            select.result = Unit.INSTANCE;
        } else {
            // The timeout task is an IndexedRunnable with index 28 that holds both the select and
            // the clause.
            IndexedRunnable timeoutTask = new IndexedRunnable(28, select, clause);
            select.getClass();
            CoroutineContext context = select.context;
            // getDelay picks the Delay from the context, and invokeOnTimeout runs the task after
            // timeMillis and returns the handle kept in disposableHandle.
            select.disposableHandle = DelayKt.getDelay(context).invokeOnTimeout(timeMillis, timeoutTask, context);
        }
        return Unit.INSTANCE;
    }
}
