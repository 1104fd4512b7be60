/*
 * Creates a React Native surface handler with initial props and layout constraints, then lets
 * callers replace those constraints. The constructor and updateLayout both read the RTL flip
 * preference, the layout direction, the display density and, when a feature flag allows, the font
 * scale, and pass them with measure specs and offsets to setLayoutConstraints on the binding. The
 * two atomic references start empty, and getHost reads the host reference.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.NativeMap;
import com.facebook.react.fabric.SurfaceHandlerBinding;
import com.facebook.react.runtime.ReactHostImpl;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceController implements Surface {
    public final SurfaceHandlerBinding binding;
    public Context context;
    public final AtomicReference pendingHostState;
    public final AtomicReference host;

    public SurfaceController(Context context, String surfaceId, Bundle bundle) {
        this.binding = new SurfaceHandlerBinding(surfaceId);
        this.context = context;
        NativeMap props = null;
        this.pendingHostState = new AtomicReference(null);
        this.host = new AtomicReference(null);
        if (bundle != null) {
            // With no bundle the props stay null and setProps receives null.
            props = (NativeMap) Arguments.fromBundle(bundle);
        }
        this.binding.setProps(props);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The first layout lets the surface grow up to the display size, for example up to 1080 px
        // on a 1080 px wide screen.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST);
        // Reads the I18nUtil shared preference in private mode, falling back to true when the key
        // is absent.
        boolean flipLeftAndRight = context.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", 0).getBoolean("RCTI18nUtil_makeRTLFlipLeftAndRightStyles", true);
        boolean rtl = TypeTransformer.isRtl(context);
        float density = metrics.density;
        float fontScale;
        if (FeatureFlags.provider.enableFontScaleChangesUpdatingLayout()) {
            fontScale = context.getResources().getConfiguration().fontScale;
        } else {
            // With the flag off, a fixed scale of 1.0 keeps layout independent of the system font
            // size setting.
            fontScale = 1.0F;
        }
        // The initial offsets are 0 and 0; later calls to updateLayout can change them.
        this.binding.setLayoutConstraints(widthSpec, heightSpec, 0, 0, flipLeftAndRight, rtl, density, fontScale);
    }

    public final ReactHostImpl getHost() {
        return (ReactHostImpl) this.host.get();
    }

    /**
     * Synchronized so calls on the same instance run one at a time. Unlike the constructor, the
     * caller supplies the measure specs and offsets, while the RTL, density and font scale values
     * are read fresh from the stored context.
     */
    public final synchronized void updateLayout(int widthMeasureSpec, int heightMeasureSpec, int offsetX, int offsetY) {
        boolean flipLeftAndRight;
        final Context context = this.context;
        flipLeftAndRight = context.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", 0).getBoolean("RCTI18nUtil_makeRTLFlipLeftAndRightStyles", true);
        boolean rtl = TypeTransformer.isRtl(this.context);
        float density = this.context.getResources().getDisplayMetrics().density;
        float fontScale;
        if (FeatureFlags.provider.enableFontScaleChangesUpdatingLayout()) {
            fontScale = this.context.getResources().getConfiguration().fontScale;
        } else {
            fontScale = 1.0F;
        }
        this.binding.setLayoutConstraints(widthMeasureSpec, heightMeasureSpec, offsetX, offsetY, flipLeftAndRight, rtl, density, fontScale);
    }
}
