package unnamed;

import java.util.Map;

/**
 * Receives the result of a purchases call made from JavaScript: a result map or an error.
 */
public interface PurchaseCallbackHolder {
    void onReceived(Map result);

    void onError(ErrorPayload error);
}
