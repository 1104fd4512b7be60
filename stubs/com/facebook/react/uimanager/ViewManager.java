// Stand-in for React Native's ViewManager: makes and updates the native views of one JavaScript component.
package com.facebook.react.uimanager;

public abstract class ViewManager {
    public abstract String getName();
}
