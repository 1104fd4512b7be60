// Stands in for React Native's ReactViewGroup (its native library cannot load on the JVM): a native view of
// a JavaScript View, here with the events it sends to JavaScript.
package com.facebook.react.views.view;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ReactViewGroup extends FrameLayout {
    public final List<String> sentEvents = new ArrayList<>();

    public ReactViewGroup(Context context) {
        super(context);
    }
}
