package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.PixelUtil;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public final class TypeTransformer {

    /**
     * Right to left when forced, or when allowed (the default) and the device language reads right to
     * left; the settings are those React Native's I18nManager stores.
     */
    public static boolean isRtl(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", 0);
        if (prefs.getBoolean("RCTI18nUtil_forceRTL", false)) {
            return true;
        }
        return prefs.getBoolean("RCTI18nUtil_allowRTL", true) && TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * The insets, given in pixels, as JavaScript's {top, right, bottom, left} in dp.
     */
    public static WritableMap toWritableMap(EdgeInsets insets) {
        WritableMap map = Arguments.createMap();
        map.putDouble("top", PixelUtil.toDIPFromPixel(insets.top));
        map.putDouble("right", PixelUtil.toDIPFromPixel(insets.right));
        map.putDouble("bottom", PixelUtil.toDIPFromPixel(insets.bottom));
        map.putDouble("left", PixelUtil.toDIPFromPixel(insets.left));
        return map;
    }

    /**
     * A mutable list holding the one element.
     */
    public static List wrap(Object element) {
        return CollectionsKt.mutableListOf(element);
    }
}
