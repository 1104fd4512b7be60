package unnamed;

import java.util.List;

/**
 * A way to buy a subscription: its id and its pricing phases.
 */
public class Offer {
    public final String id;
    public final List phases;

    public Offer(String id, List phases) {
        this.id = id;
        this.phases = phases;
    }

    public final String getId() {
        return this.id;
    }

    public final List getPhases() {
        return this.phases;
    }
}
