/*
 * Stores, reads and removes one purchase's local transaction metadata in SharedPreferences as
 * JSON, keyed by "local_transaction_metadata_" plus the purchase token. Writes encode through the
 * metadata's kotlinx serializer and commit with apply. Reads decode with the same serializer and
 * return null when no entry exists, or when decoding fails after the error is logged.
 */
package unnamed;

import android.content.SharedPreferences;

import com.revenuecat.purchases.common.caching.LocalTransactionMetadata;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;

/**
 * Keeps each purchase's metadata in preferences under "local_transaction_metadata_" plus its
 * token until its receipt has been posted.
 */
public final class TransactionMetadataStore {
    /**
     * Held as Object and cast to SharedPreferences and Json at each use; the constructor accepts
     * only those types.
     */
    public final Object preferences;
    public final Object json;

    public TransactionMetadataStore(SharedPreferences preferences, Json json) {
        this.preferences = preferences;
        this.json = json;
    }

    public final LocalTransactionMetadata getMetadata(String token) {
        String stored = ((SharedPreferences) this.preferences).getString("local_transaction_metadata_" + token, null);
        if (stored == null) {
            return null;
        }
        try {
            return (LocalTransactionMetadata) ((Json) this.json).decodeFromString(LocalTransactionMetadata.Companion.serializer(), stored);
        } catch (SerializationException e) {
            LogHandlers.current.error("Failed to deserialize transaction metadata for key: local_transaction_metadata_" + token, e);
            return null;
        }
    }

    public final void putMetadata(String token, LocalTransactionMetadata metadata) {
        ((SharedPreferences) this.preferences).edit().putString("local_transaction_metadata_" + token, ((Json) this.json).encodeToString(LocalTransactionMetadata.Companion.serializer(), metadata)).apply();
    }

    /**
     * Removing a token that has no entry leaves the preferences unchanged.
     */
    public final void clearMetadata(String token) {
        ((SharedPreferences) this.preferences).edit().remove("local_transaction_metadata_" + token).apply();
    }
}
