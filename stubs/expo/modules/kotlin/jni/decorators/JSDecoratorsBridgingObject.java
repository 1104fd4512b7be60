// Stands in for expo-modules-core's JSDecoratorsBridgingObject (npm only, a native hybrid): the JavaScript
// object of one module. Functions registered on it are called by name, constants read by name (each read
// asks its getter); events sent to it reach listeners.
package expo.modules.kotlin.jni.decorators;

import expo.modules.kotlin.jni.ExpectedType;
import expo.modules.kotlin.jni.JNIAsyncFunctionBody;
import expo.modules.kotlin.jni.JNIFunctionBody;
import expo.modules.kotlin.jni.PromiseImpl;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

import kotlin.jvm.functions.Function0;

public final class JSDecoratorsBridgingObject {
    private final Map<String, JNIAsyncFunctionBody> asyncFunctions = new ConcurrentHashMap<>();
    private final Map<String, JNIFunctionBody> syncFunctions = new ConcurrentHashMap<>();
    private final Map<String, Function0> constants = new ConcurrentHashMap<>();
    private final List<BiConsumer<String, Map>> listeners = new CopyOnWriteArrayList<>();

    public void registerAsyncFunction(String name, boolean takesOwner, boolean enumerable, ExpectedType[] types, JNIAsyncFunctionBody body) {
        asyncFunctions.put(name, body);
    }

    public void registerSyncFunction(String name, boolean takesOwner, boolean enumerable, ExpectedType[] types, JNIFunctionBody body) {
        syncFunctions.put(name, body);
    }

    public void registerConstant(String name, Function0 getter) {
        constants.put(name, getter);
    }

    /** JavaScript's `module.name` for a constant. */
    public Object getConstant(String name) {
        Function0 getter = constants.get(name);
        if (getter == null) throw new IllegalArgumentException("No constant " + name);
        return getter.invoke();
    }

    /** JavaScript's `await module.name(...args)`: the promise the call settles. */
    public PromiseImpl callAsync(String name, Object... args) {
        JNIAsyncFunctionBody body = asyncFunctions.get(name);
        if (body == null) throw new IllegalArgumentException("No async function " + name);
        PromiseImpl promise = new PromiseImpl();
        body.invoke(args, promise);
        return promise;
    }

    /** JavaScript's `module.name(...args)`. */
    public Object callSync(String name, Object... args) {
        JNIFunctionBody body = syncFunctions.get(name);
        if (body == null) throw new IllegalArgumentException("No function " + name);
        return body.invoke(args);
    }

    public void addListener(BiConsumer<String, Map> listener) {
        listeners.add(listener);
    }

    public void emit(String event, Map body) {
        for (BiConsumer<String, Map> listener : listeners) listener.accept(event, body);
    }
}
