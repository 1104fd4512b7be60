package unnamed;

import java.util.ArrayList;

/**
 * Tasks queued for the next batch, and the list the running batch uses.
 */
public final class TaskBatch {
    public final Object lock = new Object();
    public ArrayList runningTasks = new ArrayList();
    public ArrayList queuedTasks = new ArrayList();
}
