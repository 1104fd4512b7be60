// Stands in for React Native's ToastModule (its native library cannot load on the JVM): JavaScript's
// ToastAndroid.show, a toast on the UI thread.
package com.facebook.react.modules.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastModule {
    private final Context context;

    public ToastModule(Context context) {
        this.context = context;
    }

    public void show(String message, double duration) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, (int) duration).show());
    }
}
