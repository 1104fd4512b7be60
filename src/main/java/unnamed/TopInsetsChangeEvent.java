package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

/**
 * Event carrying a view's insets, both corner-adapted variants and its frame, keyed by the view
 * and surface ids.
 */
public final class TopInsetsChangeEvent extends ViewEventBase {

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
    super(viewId, surfaceId);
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

    // Each inset set becomes its own nested map under a fixed key.
    event.putMap("insets", TypeTransformer.toWritableMap(insets));
    event.putMap("verticalCornerAdaptedInsets", TypeTransformer.toWritableMap(verticalCornerAdaptedInsets));
    event.putMap("horizontalCornerAdaptedInsets", TypeTransformer.toWritableMap(horizontalCornerAdaptedInsets));

    Frame frame = this.frame;
    // Throws NullPointerException here if no frame was supplied, before any frame map is built.
    frame.getClass();
    WritableMap map = Arguments.createMap();
    // Every frame coordinate goes through DimensionConverter before being sent.
    map.putDouble("x", DimensionConverter.convert(frame.x));
    map.putDouble("y", DimensionConverter.convert(frame.y));
    map.putDouble("width", DimensionConverter.convert(frame.width));
    map.putDouble("height", DimensionConverter.convert(frame.height));
    event.putMap("frame", map);

    return event;
  }
}
