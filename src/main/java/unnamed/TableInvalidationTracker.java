package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Follows table changes through room_table_modification_log, where triggers flag each changed
 * table; a refresh (TaskRunnable kind 14) reads the flags, clears them and tells the observers.
 */
public final class TableInvalidationTracker {
    public final TrackedDatabase database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final LinkedHashMap<Object, TableObserver> observerMap = new LinkedHashMap<>();
    public SQLiteStatement cleanupStatement;

    public TableInvalidationTracker(TrackedDatabase database) {
        this.database = database;
    }

    /**
     * Makes the log table and the cleanup statement on first use; false once the database is closed.
     */
    public boolean ensureInitialization() {
        SQLiteDatabase db = database.openHelper.getWritableDb();
        if (!db.isOpen()) {
            return false;
        }
        if (cleanupStatement == null) {
            db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            cleanupStatement = db.compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
        }
        return true;
    }
}
