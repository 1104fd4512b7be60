/*
 * Registers one named asynchronous function with the JS decorator bridge. register reads each
 * argument's expected type from its converter, in declaration order, and passes that array to
 * registerAsyncFunction with the owner and enumerable flags. It also passes a callback object
 * holding the app context (both weakly and directly), the module name, this definition and the
 * constant 10.
 */
package unnamed;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.jni.ExpectedType;
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class AsyncFunctionDefinition extends BaseAsyncFunction {
    public final Function2 handler;

    public AsyncFunctionDefinition(String name, ArgumentDefinition[] args, Function2 handler) {
        // requireNonNull throws NullPointerException at construction when name is null, before the
        // base class sees it.
        super(Objects.requireNonNull(name), args);
        this.handler = handler;
    }

    @Override
    public final void register(AppContext appContext, JSDecoratorsBridgingObject decorators, String moduleName) {
        // These getClass calls make a null appContext or moduleName fail here with
        // NullPointerException, before anything is registered.
        appContext.getClass();
        moduleName.getClass();
        final WeakReference<AppContext> weakReference = new WeakReference<>(appContext);
        boolean ownerRequired = requiresOwner();

        int length = this.arguments.length;
        ArrayList expectedTypes = new ArrayList(length);

        int i = 0;
        while (i < length) {
            final ArgumentDefinition argumentDefinition = this.arguments[i];
            expectedTypes.add(((ArgumentConverter) argumentDefinition.lazyTypeConverter.getValue()).getExpectedType());
            i++;
        }

        // The zero-length array lets toArray allocate one of exact size, so entry i is the
        // expected type of argument i.
        ExpectedType[] args = (ExpectedType[]) expectedTypes.toArray(new ExpectedType[0]);

        decorators.registerAsyncFunction(name, ownerRequired, this.enumerable, args, new AsyncCallback(weakReference, moduleName, this, appContext, 10));
    }


}
