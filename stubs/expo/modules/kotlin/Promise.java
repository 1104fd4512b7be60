// Stands in for expo-modules-core's Promise (npm only): the JavaScript promise a native async function settles.
package expo.modules.kotlin;

import expo.modules.kotlin.exception.CodedException;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface Promise {
    void resolve(Object value);

    void reject(String code, String message, Throwable cause);

    default void reject(CodedException exception) {
        reject(exception.getCode(), exception.getLocalizedMessage(), exception.getCause());
    }

    default void reject(Throwable cause) {
        reject(cause instanceof CodedException ? (CodedException) cause : new CodedException(cause.getLocalizedMessage(), cause));
    }

    default void resolveBoolean(boolean value) {
        resolve(value);
    }

    default void resolveMap(Map value) {
        resolve(value);
    }

    default void resolveCollection(Collection value) {
        resolve(value);
    }

    default void resolveList(List value) {
        resolve(value);
    }
}
