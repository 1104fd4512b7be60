package unnamed;

import android.content.Context;

import com.facebook.react.uimanager.ThemedReactContext;

public final class SurfaceUtils {
    // A view's surface is its themed context's; -1 when there is none.
    public static int getSurfaceId(Context context) {
        return context instanceof ThemedReactContext ? ((ThemedReactContext) context).getSurfaceId() : -1;
    }
}
