package unnamed;

import android.database.Cursor;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A database whose table changes a {@link TableInvalidationTracker} follows. Closing takes the
 * write side of the lock, so the read side keeps it open.
 */
public final class TrackedDatabase {
    public final DatabaseOpenHelper openHelper;
    private final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();

    public TrackedDatabase(DatabaseOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public Lock getCloseLock$room_runtime_release() {
        return closeLock.readLock();
    }

    public Cursor query(QuerySpec query) {
        return openHelper.getWritableDb().rawQuery(query.sql, query.args);
    }

    public boolean inTransaction() {
        return openHelper.getWritableDb().inTransaction();
    }
}
