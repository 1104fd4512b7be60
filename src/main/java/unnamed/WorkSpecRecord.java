package unnamed;

/**
 * One unit of background work, by id.
 */
public final class WorkSpecRecord {
    public final String id;

    public WorkSpecRecord(String id) {
        this.id = id;
    }
}
