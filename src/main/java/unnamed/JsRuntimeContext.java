/*
 * Abstract contract for a JavaScript runtime context that groups access to the Expo app context,
 * module registry, JNI and JSI handles and event emitter; it keeps no state and implements
 * nothing.
 */
package unnamed;

import expo.modules.kotlin.jni.JNIDeallocator;
import expo.modules.kotlin.jni.JSIContext;
import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.ModuleRegistry;
import expo.modules.kotlin.events.EventEmitter;

public abstract class JsRuntimeContext {
    public abstract AppContext getRuntime();

    public abstract ModuleRegistry getModuleRegistry();

    public abstract JNIDeallocator getDeallocator();

    public abstract JSIContext getJsiContext();

    public abstract EventEmitter getEventEmitter();
}
