/*
 * Flattens a PurchasesError into an ErrorPayload used to reject a promise.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PurchasesErrorMapper {

    /**
     * The error's code, message and detail, plus the caller's extra entries.
     */
    public static ErrorPayload toErrorMap(PurchasesError error, Map extra) {
        LinkedHashMap info = new LinkedHashMap();
        info.put("code", error.getCode().getCode());
        info.put("message", error.getCode().getDescription());
        info.put("readableErrorCode", error.getCode().name());
        info.put("underlyingErrorMessage", error.getUnderlyingErrorMessage());
        // The extra entries are added last, so an extra entry whose key matches a standard one,
        // such as code, replaces it.
        info.putAll(extra);
        // The payload holds the code and description itself, and its info map carries them again
        // for JavaScript.
        return new ErrorPayload(error.getCode().getCode(), error.getCode().getDescription(), info);
    }
}
