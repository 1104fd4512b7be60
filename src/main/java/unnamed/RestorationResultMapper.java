/*
 * Turns a restoration result into an ordered map whose "result" entry is "failed" or "restored"; a
 * failure also gets "errorMessage", null when the error or its message is absent.
 */
package unnamed;

import com.dornetia.sdk.delegate.RestorationResult;

import java.util.LinkedHashMap;
import java.util.Map;

// A restoration result as JavaScript receives it.
public final class RestorationResultMapper {
    public static Map toMap(RestorationResult result) {
        LinkedHashMap map = new LinkedHashMap();
        if (result instanceof RestorationResult.Failed) {
            Throwable error = ((RestorationResult.Failed) result).getError();
            map.put("result", "failed");
            map.put("errorMessage", error == null ? null : error.getMessage());
        } else {
            map.put("result", "restored");
        }
        return map;
    }
}
