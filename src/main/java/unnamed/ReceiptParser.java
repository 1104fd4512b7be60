/*
 * Records purchase tokens in one string-set preference: markSynced reads the set, adds a token and
 * writes it back, and getSyncedTokens reads it or gives an empty set.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Remembers, in preferences, the purchase tokens whose receipts the backend has taken.
 */
public final class ReceiptParser {
    public final SharedPreferences preferences;

    public ReceiptParser(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final synchronized void markSynced(String token, Boolean isAutoRenewing) {
        // Works on a copy, since the set returned by getStringSet must not be modified.
        Set tokens = new HashSet(getSyncedTokens());
        tokens.add(token);
        this.preferences.edit().putStringSet("posted_tokens", tokens).apply();
    }

    public final Set getSyncedTokens() {
        return this.preferences.getStringSet("posted_tokens", new HashSet());
    }
}
