// Stands in for @react-native-async-storage's AsyncStorageModule (npm-only native module "RNCAsyncStorage"):
// multiGet runs the app's MultiGetTask, multiSet stores pairs; tasks run on the calling thread.
package com.reactnativecommunity.asyncstorage;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;

import unnamed.ErrorFormatter;
import unnamed.MultiGetTask;

public final class AsyncStorageModule {
    private final ReactApplicationContext reactContext;
    private final ReactDatabaseSupplier reactDatabaseSupplier;

    public AsyncStorageModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
        this.reactDatabaseSupplier = new ReactDatabaseSupplier(reactContext);
    }

    public String getName() {
        return "RNCAsyncStorage";
    }

    // The app's code reaches the private ensureDatabase() and the database supplier through these.
    public static boolean ensureDatabase(AsyncStorageModule module) {
        return module.reactDatabaseSupplier.ensureDatabase();
    }

    public static ReactDatabaseSupplier databaseSupplier(AsyncStorageModule module) {
        return module.reactDatabaseSupplier;
    }

    public void multiGet(ReadableArray keys, Callback callback) {
        new MultiGetTask(this, reactContext, callback, keys).executeOnExecutor(Runnable::run);
    }

    /**
     * This writes on the calling thread and lets a null key or value through unchecked, whereas
     * the library runs multiSet on its executor and answers a null key or value with an
     * invalid-key or invalid-value error.
     */
    public void multiSet(ReadableArray keyValueArray, Callback callback) {
        if (!ensureDatabase(this)) {
            callback.invoke(ErrorFormatter.format("Database Error"));
            return;
        }
        SQLiteDatabase db = reactDatabaseSupplier.get();
        db.beginTransaction();
        try {
            for (int i = 0; i < keyValueArray.size(); i++) {
                ContentValues values = new ContentValues();
                values.put("key", keyValueArray.getArray(i).getString(0));
                values.put("value", keyValueArray.getArray(i).getString(1));
                db.insertWithOnConflict("catalystLocalStorage", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } catch (RuntimeException e) {
            callback.invoke(ErrorFormatter.format(e.getMessage()));
            return;
        } finally {
            db.endTransaction();
        }
        callback.invoke();
    }
}
