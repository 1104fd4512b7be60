// Stand-in for React Native's ScrollEvent: a scroll view's position, size and velocity sent to JavaScript.
package com.facebook.react.views.scroll;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.PixelUtil;
import com.facebook.react.uimanager.events.Event;

public class ScrollEvent extends Event {
    private final ScrollEventType type;
    private final int scrollX;
    private final int scrollY;
    private final float xVelocity;
    private final float yVelocity;
    private final int contentWidth;
    private final int contentHeight;
    private final int scrollViewWidth;
    private final int scrollViewHeight;

    private ScrollEvent(int surfaceId, int viewTag, ScrollEventType type, int scrollX, int scrollY, float xVelocity, float yVelocity, int contentWidth, int contentHeight, int scrollViewWidth, int scrollViewHeight) {
        super(surfaceId, viewTag);
        this.type = type;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
        this.xVelocity = xVelocity;
        this.yVelocity = yVelocity;
        this.contentWidth = contentWidth;
        this.contentHeight = contentHeight;
        this.scrollViewWidth = scrollViewWidth;
        this.scrollViewHeight = scrollViewHeight;
    }

    /**
     * Each call builds a new event, whereas React Native's obtain takes one from a pool and puts
     * it back there when the event is disposed.
     */
    public static ScrollEvent obtain(int surfaceId, int viewTag, ScrollEventType type, int scrollX, int scrollY, float xVelocity, float yVelocity, int contentWidth, int contentHeight, int scrollViewWidth, int scrollViewHeight) {
        return new ScrollEvent(surfaceId, viewTag, type, scrollX, scrollY, xVelocity, yVelocity, contentWidth, contentHeight, scrollViewWidth, scrollViewHeight);
    }

    @Override
    public String getEventName() {
        return ScrollEventType.getJSEventName(type);
    }

    @Override
    public WritableMap getEventData() {
        WritableMap contentOffset = Arguments.createMap();
        contentOffset.putDouble("x", PixelUtil.toDIPFromPixel(scrollX));
        contentOffset.putDouble("y", PixelUtil.toDIPFromPixel(scrollY));
        WritableMap contentSize = Arguments.createMap();
        contentSize.putDouble("width", PixelUtil.toDIPFromPixel(contentWidth));
        contentSize.putDouble("height", PixelUtil.toDIPFromPixel(contentHeight));
        WritableMap layoutMeasurement = Arguments.createMap();
        layoutMeasurement.putDouble("width", PixelUtil.toDIPFromPixel(scrollViewWidth));
        layoutMeasurement.putDouble("height", PixelUtil.toDIPFromPixel(scrollViewHeight));
        WritableMap velocity = Arguments.createMap();
        velocity.putDouble("x", xVelocity);
        velocity.putDouble("y", yVelocity);
        // The payload has no contentInset, zoomScale or responderIgnoreScroll entries, all of
        // which React Native's ScrollEvent adds.
        WritableMap event = Arguments.createMap();
        event.putMap("contentOffset", contentOffset);
        event.putMap("contentSize", contentSize);
        event.putMap("layoutMeasurement", layoutMeasurement);
        event.putMap("velocity", velocity);
        event.putInt("target", getViewTag());
        return event;
    }
}
