// Stand-in for React Native's ScrollEventType: the kinds of scroll event and their JavaScript names.
package com.facebook.react.views.scroll;

public enum ScrollEventType {
    SCROLL,
    MOMENTUM_END;

    public static String getJSEventName(ScrollEventType type) {
        switch (type) {
            case SCROLL:
                return "topScroll";
            default:
                return "topMomentumScrollEnd";
        }
    }
}
