/*
 * Coroutine exception handler that finds Thread's static getUncaughtExceptionPreHandler method
 * through reflection, calls it, and passes the exception to the handler it returns. The Method
 * lookup is done on first use and cached in a volatile field. That field starts out pointing at
 * this object as a marker for "not looked up yet", and a failed lookup caches null. When no
 * handler is found, the exception is dropped.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * Holds this as the not-yet-looked-up marker, and after the first lookup holds the Method or
     * null.
     */
    private volatile Object _preHandler;

    public PreHandlerExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
        this._preHandler = this;
    }

    // Forwards the exception to Thread's uncaught-exception pre-handler on API 26 and 27.
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        Method method;
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
        int sdkInt = Build.VERSION.SDK_INT;
        // O is 26 and P is 28, so SDK_INT 25 returns through the first test and SDK_INT 28 returns
        // through the second.
        if (Build.VERSION_CODES.O > sdkInt || sdkInt >= Build.VERSION_CODES.P) {
            return;
        }
        Object preHandler = this._preHandler;
        // Concurrent first calls may each do the lookup, and each stores the same outcome.
        if (preHandler == this) {
            try {
                method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
                // A method that is not both public and static is treated as absent, so
                // invoke(null, null) is never tried on it.
                if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                    method = null;
                }
            } catch (Throwable unused) {
                method = null;
            }
            this._preHandler = method;
        } else {
            method = (Method) preHandler;
        }
        Object handler;
        try {
            // Reflective failures from the call are rethrown wrapped in a RuntimeException.
            handler = method != null ? method.invoke(null, null) : null;
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
        // A result of any other type, null included, means no handler is called.
        if (!(handler instanceof Thread.UncaughtExceptionHandler)) {
            handler = null;
        }
        if (handler != null) {
            uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) handler;
        } else {
            uncaughtExceptionHandler = null;
        }
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
        }
    }

}
