// Stands in for expo-modules-core's AsyncFunctionComponent (npm only): `AsyncFunction(name) { ..., promise -> }`,
// whose body takes the JavaScript arguments followed by the promise it settles.
package expo.modules.kotlin.functions;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.jni.ExpectedType;
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class AsyncFunctionComponent extends AnyFunction {
    private final Function1 body;

    public AsyncFunctionComponent(String name, Function1 body) {
        super(name);
        this.body = body;
    }

    @Override
    public void register(AppContext appContext, JSDecoratorsBridgingObject jsObject, String moduleName) {
        // No expected types are registered, so the JavaScript arguments reach the body
        // unconverted; expo-modules-core converts them first.
        jsObject.registerAsyncFunction(name, requiresOwner(), enumerable, new ExpectedType[0], (args, promise) -> {
            Object[] withPromise = Arrays.copyOf(args, args.length + 1);
            withPromise[args.length] = promise;
            try {
                body.invoke(withPromise);
            } catch (Throwable e) {
                promise.reject(new CodedException(e.getLocalizedMessage(), e));
            }
        });
    }
}
