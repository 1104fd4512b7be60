/*
 * Wraps a SQLiteDatabase given at construction, and getWritableDb hands back that same instance
 * without opening anything.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Opens a tracked database.
 */
public final class DatabaseOpenHelper {
    public final SQLiteDatabase db;

    public DatabaseOpenHelper(SQLiteDatabase db) {
        this.db = db;
    }

    public SQLiteDatabase getWritableDb() {
        return db;
    }
}
