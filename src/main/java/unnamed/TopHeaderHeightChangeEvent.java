/*
 * Carries a new top header height from a view to React Native as a "topHeaderHeightChange" event
 * with a single "headerHeight" number.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

public final class TopHeaderHeightChangeEvent extends Event {

    public final double headerHeight;

    public TopHeaderHeightChangeEvent(double headerHeight, int surfaceId, int viewTag) {
        super(surfaceId, viewTag);
        this.headerHeight = headerHeight;
    }

    @Override
    public short getCoalescingKey() {
        // The key is the height cast to short, which drops the fraction, e.g. 56.7 becomes 56, so
        // heights in the same whole unit share a key.
        return (short) headerHeight;
    }

    @Override
    public String getEventName() {
        return "topHeaderHeightChange";
    }

    @Override
    public WritableMap getEventData() {
        WritableMap event = Arguments.createMap();
        event.putDouble("headerHeight", headerHeight);
        return event;
    }
}
