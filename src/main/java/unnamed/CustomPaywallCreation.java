package unnamed;

import java.util.Date;
import java.util.UUID;

/**
 * When a custom paywall event was made, and its id.
 */
public final class CustomPaywallCreation {
    public final UUID id;
    public final Date date;

    public CustomPaywallCreation(UUID id, Date date) {
        this.id = id;
        this.date = date;
    }
}
