package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class MigrationKeys {
    // Asks a shared-preferences migration to move every key; compared by identity.
    public static final Set ALL_KEYS = new LinkedHashSet();
}
