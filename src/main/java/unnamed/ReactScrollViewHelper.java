package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.views.scroll.ScrollEvent;
import com.facebook.react.views.scroll.ScrollEventType;

/**
 * React Native's scroll view helper: sends a scroll view's events to JavaScript and keeps its scroll state.
 */
public final class ReactScrollViewHelper {

    /**
     * Sends the scroll view's offset, sizes and velocity as an event of the given type. A scroll view
     * without content sends nothing. The host's dispatcher delivers every event at once, synchronous or not.
     */
    public static void emitScrollEvent(ViewGroup scrollView, ScrollEventType type, float xVelocity, float yVelocity, boolean synchronous) {
        View content = scrollView.getChildAt(0);
        if (content == null) {
            return;
        }
        Context context = scrollView.getContext();
        int surfaceId = context instanceof ThemedReactContext ? ((ThemedReactContext) context).getSurfaceId() : -1;
        ((ReactContext) context).getEventDispatcher().dispatchEvent(ScrollEvent.obtain(surfaceId, scrollView.getId(), type, scrollView.getScrollX(), scrollView.getScrollY(), xVelocity, yVelocity, content.getWidth(), content.getHeight(), scrollView.getWidth(), scrollView.getHeight()));
    }

    /**
     * Writes the current scroll into the scroll state, as the Fabric state of the view.
     */
    public static void updateFabricScrollState(ViewGroup scrollView) {
        ((HasScrollState) scrollView).getReactScrollViewScrollState().lastStateUpdateScroll.set(scrollView.getScrollX(), scrollView.getScrollY());
    }

    /**
     * Keeps where the finished fling left the view.
     */
    public static void updateFinalAnimatedPosition(ViewGroup scrollView) {
        ((HasScrollState) scrollView).getReactScrollViewScrollState().finalAnimatedPositionScroll.set(scrollView.getScrollX(), scrollView.getScrollY());
    }
}
