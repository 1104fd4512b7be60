// Stands in for React Native's FrameTimingsObserver (dev tooling): frames are encoded as PNG and the
// frame events are recorded for the inspector.
package com.facebook.react.devsupport.inspector;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class FrameTimingsObserver {
    public final AtomicBoolean encodingInProgress = new AtomicBoolean();
    public final AtomicReference<Object> lastFrameBuffer = new AtomicReference<>();
    public final List<Object[]> events = new ArrayList<>();

    public byte[] encodeScreenshot(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    public void emitFrameEvent(int frameId, int threadId, long beginTimestamp, long endTimestamp, byte[] screenshot, Object metadata) {
        events.add(new Object[] {frameId, threadId, beginTimestamp, endTimestamp, screenshot, metadata});
    }
}
