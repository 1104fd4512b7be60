package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether the app is in the background, as the activity lifecycle tells it.
 */
public final class AppState {
    public final AtomicBoolean appInBackground = new AtomicBoolean(false);
}
