package unnamed;

import com.facebook.react.uimanager.PixelUtil;

public final class SharedUtils {
    public static float toDips(float pixels) {
        return PixelUtil.toDIPFromPixel(pixels);
    }

    public static float toPixels(float dips) {
        return PixelUtil.toPixelFromDIP(dips);
    }
}
