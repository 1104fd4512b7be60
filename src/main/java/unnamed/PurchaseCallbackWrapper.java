/*
 * Adapts a React Native Promise to PurchaseCallbackHolder. A result resolves the promise as a
 * writable map. An error rejects it with a formatted code, the message and the info map.
 */
package unnamed;

import com.facebook.react.bridge.Promise;

import java.util.Map;

/**
 * Settles the JavaScript promise of a purchases module call.
 */
public final class PurchaseCallbackWrapper implements PurchaseCallbackHolder {
    public final Promise promise;

    public PurchaseCallbackWrapper(Promise promise) {
        this.promise = promise;
    }

    @Override
    public final void onReceived(Map result) {
        this.promise.resolve(MapConverter.toWritableMap(result));
    }

    @Override
    public final void onError(ErrorPayload error) {
        rejectWith(error);
    }

    public final void rejectWith(ErrorPayload error) {
        // The error code goes through ErrorUtils.formatCode with an empty second argument. The
        // info map is converted in the same way as a result map.
        this.promise.reject(ErrorUtils.formatCode(error.code, ""), error.message, MapConverter.toWritableMap(error.info));
    }
}
