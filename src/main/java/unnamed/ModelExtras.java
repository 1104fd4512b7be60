package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra values handed to a {@link ModelFactory}, by key.
 */
public abstract class ModelExtras {
    public final Map values = new LinkedHashMap();
}
