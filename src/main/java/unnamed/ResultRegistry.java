package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A registry of activity results: request codes map to keys, keys to their callback and contract. A result
 * for a key that was launched goes to its callback; otherwise it waits in the pending results.
 */
public abstract class ResultRegistry {
    public final Map<Integer, String> keysByRequestCode = new HashMap<>();
    public final Map<String, ConnectionPair> callbacksByKey = new HashMap<>();
    public final Map<String, Object> pendingResults = new HashMap<>();
    public final Map<String, Object> parsedResults = new HashMap<>();
    public final List<String> launchedKeys = new ArrayList<>();

    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = keysByRequestCode.get(requestCode);
        if (key == null) {
            return false;
        }
        ConnectionPair pair = callbacksByKey.get(key);
        if (pair != null && pair.callback != null && launchedKeys.remove(key)) {
            pair.callback.onActivityResult(pair.host.parseResult(resultCode, data));
        } else {
            parsedResults.remove(key);
            pendingResults.put(key, new ActivityResult(resultCode, data));
        }
        return true;
    }
}
