package unnamed;

import com.facebook.react.uimanager.events.Event;

/**
 * A screen event named by the caller (for example a focus change), sent from a view to
 * JavaScript.
 */
public final class FocusEvent extends Event {
    public final EmitterHost host;
    private final String name;

    public FocusEvent(int surfaceId, int viewTag, EmitterHost host, String name) {
        super(surfaceId, viewTag);
        this.host = host;
        this.name = name;
    }

    @Override
    public String getEventName() {
        return this.name;
    }
}
