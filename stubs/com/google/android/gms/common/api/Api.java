// Stands in for Google Play services' Api (play-services-base), which cannot run here: only the
// client's disconnect, which the connection runnables call.
package com.google.android.gms.common.api;

public final class Api {
    public interface Client {
        void disconnect(String reason);
    }
}
