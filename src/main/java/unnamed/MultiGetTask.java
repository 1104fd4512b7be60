/*
 * Background task that looks up a list of keys in the catalystLocalStorage table and reports [key,
 * value] pairs through one callback. doInBackgroundGuarded checks the database first, then queries
 * the keys chunk by chunk. For each chunk it gathers every row found, then adds the chunk's keys
 * that had no row. The callback receives either an error message with null data, or null with the
 * full array once all chunks are done.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.GuardedAsyncTask;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableArray;
import com.reactnativecommunity.asyncstorage.AsyncStorageModule;

import java.util.HashSet;

public final class MultiGetTask extends GuardedAsyncTask<Void, Void> {
    public final AsyncStorageModule module;
    public final Callback callback;
    public final ReadableArray keys;

    public MultiGetTask(AsyncStorageModule asyncStorageModule, ReactApplicationContext reactContext, Callback callback, ReadableArray keys) {
        super(reactContext);
        this.module = asyncStorageModule;
        this.callback = callback;
        this.keys = keys;
    }

    @Override
    public final void doInBackgroundGuarded(Void... params) {
        AsyncStorageModule asyncStorageModule = this.module;
        // When AsyncStorageModule.ensureDatabase returns false, the callback gets an error and no data, and
        // nothing is queried.
        if (!AsyncStorageModule.ensureDatabase(asyncStorageModule)) {
            this.callback.invoke(ErrorFormatter.format("Database Error"), null);
            return;
        }
        int size = this.keys.size();
        WritableArray data = Arguments.createArray();
        HashSet<String> keysRemaining = new HashSet<>();
        // Keys are read in chunks of at most 999.
        for (int i = 0; i < size; i = i + 0 + 999) {
            // The last chunk takes whatever is left: for 2500 keys, i runs 0, 999, 1998 and count
            // is 999, 999, then 502.
            int count = Math.min(size - i, 999);
            // The database is fetched from the module's supplier again for every chunk.
            SQLiteDatabase database = AsyncStorageModule.databaseSupplier(asyncStorageModule).get();
            String[] selectionArgs = new String[count];
            for (int offset = 0; offset < count; offset++) {
                selectionArgs[offset] = this.keys.getString(i + offset);
            }
            // The selection is built for count arguments, matching the length of selectionArgs;
            // the result has key in column 0 and value in column 1.
            Cursor cursor = database.query("catalystLocalStorage", new String[]{"key", "value"}, SqlUtils.buildKeySelection(count), selectionArgs, null, null, null);
            // keysRemaining is shared by all chunks, so it is emptied before each chunk's keys are
            // gathered.
            keysRemaining.clear();
            try {
                try {
                    // Only when the row count differs from size are the chunk's keys seeded as
                    // missing; each row read below removes its own key, so the keys left over are
                    // those without a row.
                    if (cursor.getCount() != size) {
                        for (int index = i; index < i + count; index++) {
                            keysRemaining.add(this.keys.getString(index));
                        }
                    }
                    if (cursor.moveToFirst()) {
                        do {
                            WritableArray row = Arguments.createArray();
                            row.pushString(cursor.getString(0));
                            row.pushString(cursor.getString(1));
                            data.pushArray(row);
                            keysRemaining.remove(cursor.getString(0));
                        } while (cursor.moveToNext());
                    }
                } catch (Exception e) {
                    DebugLogger.log("ReactNative", e.getMessage(), e);
                    // On a read error the caller gets the message and no data, and rows gathered
                    // for earlier chunks are dropped.
                    this.callback.invoke(ErrorFormatter.format(e.getMessage()), null);
                    return;
                }
            } finally {
                // The cursor is closed on both the normal and the error path, including after the
                // early return above.
                cursor.close();
            }
            // Keys that were not found are reported with a null value.
            for (String key : keysRemaining) {
                WritableArray row = Arguments.createArray();
                row.pushString(key);
                row.pushNull();
                data.pushArray(row);
            }
            keysRemaining.clear();
        }
        this.callback.invoke(null, data);
    }
}
