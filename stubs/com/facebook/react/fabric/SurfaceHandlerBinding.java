// Stand-in for React Native's SurfaceHandlerBinding, the native (Fabric) handle of one surface: it keeps the
// surface's JavaScript module name, props and layout constraints, and lays out the surface's root view
// with them.
package com.facebook.react.fabric;

import android.view.View;

import com.facebook.react.bridge.NativeMap;

import java.util.concurrent.atomic.AtomicInteger;

public class SurfaceHandlerBinding {
    private static final AtomicInteger nextSurfaceId = new AtomicInteger(1);

    private final int surfaceId = nextSurfaceId.getAndIncrement();
    private final String moduleName;
    private NativeMap props;
    private View rootView;
    public int widthMeasureSpec;
    public int heightMeasureSpec;
    public int offsetX;
    public int offsetY;
    public boolean doLeftAndRightSwapInRTL;
    public boolean isRTL;
    public float fontScale;

    public SurfaceHandlerBinding(String moduleName) {
        this.moduleName = moduleName;
    }

    public int getSurfaceId() {
        return surfaceId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public NativeMap getProps() {
        return props;
    }

    public void setProps(NativeMap props) {
        this.props = props;
    }

    public void setLayoutConstraints(int widthMeasureSpec, int heightMeasureSpec, int offsetX, int offsetY, boolean doLeftAndRightSwapInRTL, boolean isRTL, float pixelDensity, float fontScale) {
        this.widthMeasureSpec = widthMeasureSpec;
        this.heightMeasureSpec = heightMeasureSpec;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.doLeftAndRightSwapInRTL = doLeftAndRightSwapInRTL;
        this.isRTL = isRTL;
        this.fontScale = fontScale;
        layout();
    }

    /** The surface's root view, laid out from now on with the surface's constraints. */
    public void attachRootView(View rootView) {
        this.rootView = rootView;
        layout();
    }

    private void layout() {
        if (rootView != null) {
            rootView.measure(widthMeasureSpec, heightMeasureSpec);
            rootView.layout(offsetX, offsetY, offsetX + rootView.getMeasuredWidth(), offsetY + rootView.getMeasuredHeight());
        }
    }
}
