package unnamed;

import com.google.android.gms.common.api.Api;

import java.util.ArrayDeque;

/**
 * A connection to a service client; calls made while it is suspended wait until it resumes.
 */
public final class ClientConnection {
    public final Api.Client client;
    public final ArrayDeque<Runnable> waitingCalls = new ArrayDeque<>();

    public ClientConnection(Api.Client client) {
        this.client = client;
    }

    public void resume() {
        while (!waitingCalls.isEmpty()) {
            waitingCalls.poll().run();
        }
    }
}
