// Stands in for @react-native-async-storage's ReactDatabaseSupplier (npm-only native module): the
// SQLite database RKStorage with the table catalystLocalStorage.
package com.reactnativecommunity.asyncstorage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

public class ReactDatabaseSupplier extends SQLiteOpenHelper {
    public ReactDatabaseSupplier(Context context) {
        super(context, "RKStorage", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE catalystLocalStorage (key TEXT PRIMARY KEY, value TEXT NOT NULL)");
    }

    /**
     * An upgrade does nothing in this stub, unlike the library, which deletes and recreates the
     * database.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    boolean ensureDatabase() {
        try {
            return get() != null;
        } catch (SQLiteException e) {
            return false;
        }
    }

    // The open database.
    public SQLiteDatabase get() {
        return getWritableDatabase();
    }
}
