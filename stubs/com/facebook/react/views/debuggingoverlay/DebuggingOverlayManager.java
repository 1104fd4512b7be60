// Stands in for React Native's DebuggingOverlayManager (react-android): the view manager of the
// debugging overlay.
package com.facebook.react.views.debuggingoverlay;

public final class DebuggingOverlayManager {
}
