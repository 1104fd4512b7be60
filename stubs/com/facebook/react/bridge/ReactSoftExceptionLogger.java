// Stands in for React Native's ReactSoftExceptionLogger: logs an error that does not stop the app.
package com.facebook.react.bridge;

import android.util.Log;

public final class ReactSoftExceptionLogger {
    public static void logSoftException(String category, Throwable error) {
        Log.e(category, "Soft exception", error);
    }
}
