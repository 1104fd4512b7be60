package unnamed;

import java.util.LinkedHashMap;

/**
 * The view models of one owner, by key.
 */
public class ModelStore {
    public final LinkedHashMap models = new LinkedHashMap();
}
