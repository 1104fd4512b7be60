/*
 * Wraps a SQLite database for background work. Construction ensures the workspec table exists,
 * workSpecDao hands out a store over the same database, and the three transaction methods pass
 * straight through. Callers pair beginTransaction with endTransaction, calling
 * setTransactionSuccessful first to commit.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * The database of background work: the work spec table and its transactions.
 */
public final class WorkDatabase {
    public final SQLiteDatabase db;

    public WorkDatabase(SQLiteDatabase db) {
        this.db = db;
        // IF NOT EXISTS lets construction run again on a database that already has the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS workspec (id TEXT PRIMARY KEY NOT NULL, state INTEGER NOT NULL,"
                + " last_enqueue_time INTEGER NOT NULL DEFAULT 0, schedule_requested_at INTEGER NOT NULL DEFAULT -1,"
                + " content_uri_triggers BLOB NOT NULL DEFAULT x'')");
    }

    public WorkSpecStore workSpecDao() {
        return new WorkSpecStore(db);
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }
}
