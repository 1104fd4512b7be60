// Stands in for React Native's ReactViewManager (its native library cannot load on the JVM): here only the
// click of a focusable View, which goes to JavaScript as a click event of that view.
package com.facebook.react.views.view;

import android.view.View;

public class ReactViewManager {
    public static void dispatchClick(ReactViewGroup view, View clicked) {
        view.sentEvents.add("topClick:" + view.getId());
    }
}
