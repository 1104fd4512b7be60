/*
 * React Native event named topInsetsChange, carrying three sets of edge insets and a frame for one
 * view on one surface. getEventData converts each inset set through TypeTransformer and turns the
 * frame into a map of x, y, width and height converted from pixels. The event is built from the
 * values captured at construction.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.PixelUtil;
import com.facebook.react.uimanager.events.Event;

public final class TopInsetsChangeEvent extends Event {

  public final EdgeInsets insets;
  public final EdgeInsets verticalCornerAdaptedInsets;
  public final EdgeInsets horizontalCornerAdaptedInsets;

  public final Frame frame;

  public TopInsetsChangeEvent(int viewId,
                              int surfaceId,
                              EdgeInsets insets,
                              EdgeInsets verticalCornerAdaptedInsets,
                              EdgeInsets horizontalCornerAdaptedInsets,
                              Frame frame) {
    // The superclass takes the surface id first and the view id second, which is the reverse of
    // this constructor's parameter order.
    super(surfaceId, viewId);
    this.insets = insets;
    this.verticalCornerAdaptedInsets = verticalCornerAdaptedInsets;
    this.horizontalCornerAdaptedInsets = horizontalCornerAdaptedInsets;
    this.frame = frame;
  }

    @Override
  public String getEventName() {
    return "topInsetsChange";
  }

    @Override
  public WritableMap getEventData() {
    WritableMap event = Arguments.createMap();

    event.putMap("insets", TypeTransformer.toWritableMap(insets));
    event.putMap("verticalCornerAdaptedInsets", TypeTransformer.toWritableMap(verticalCornerAdaptedInsets));
    event.putMap("horizontalCornerAdaptedInsets", TypeTransformer.toWritableMap(horizontalCornerAdaptedInsets));

    Frame frame = this.frame;
    // A missing frame throws NullPointerException here, before any frame field is read.
    frame.getClass();
    WritableMap map = Arguments.createMap();
    // Every frame coordinate is sent in dp.
    map.putDouble("x", PixelUtil.toDIPFromPixel(frame.x));
    map.putDouble("y", PixelUtil.toDIPFromPixel(frame.y));
    // Example: at a screen density of 2.0, a frame width of 300 pixels is sent as 150.0.
    map.putDouble("width", PixelUtil.toDIPFromPixel(frame.width));
    map.putDouble("height", PixelUtil.toDIPFromPixel(frame.height));
    event.putMap("frame", map);

    return event;
  }
}
