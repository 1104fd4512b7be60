// Stands in for expo-modules-core's PromiseImpl (npm only): the promise handed to native code for a JavaScript
// call; it records what it is settled with, once, and lets the JavaScript side wait for it.
package expo.modules.kotlin.jni;

import expo.modules.kotlin.Promise;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class PromiseImpl implements Promise {
    private final CountDownLatch settled = new CountDownLatch(1);
    public volatile boolean resolved;
    public volatile Object value;
    public volatile String code;
    public volatile String message;

    @Override
    public synchronized void resolve(Object value) {
        if (settled.getCount() == 0) return;
        this.value = value;
        resolved = true;
        settled.countDown();
    }

    @Override
    public synchronized void reject(String code, String message, Throwable cause) {
        if (settled.getCount() == 0) return;
        this.code = code;
        this.message = message;
        settled.countDown();
    }

    /** Waits until the promise is settled, for at most the given time; false if it is not. */
    public boolean await(long millis) throws InterruptedException {
        return settled.await(millis, TimeUnit.MILLISECONDS);
    }

    @Override
    public String toString() {
        if (settled.getCount() != 0) return "pending";
        return resolved ? "resolved " + value : "rejected " + code + ": " + message;
    }
}
