// Stands in for React Native's ReadableMapBuffer (react-android), which loads native code: reads a
// MapBuffer from a ByteBuffer (8-byte header with the entry count, 12-byte buckets, dynamic data).
package com.facebook.react.common.mapbuffer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.DispatchFunction;
import unnamed.MapBufferDataType;
import unnamed.MapBufferEntry;

public final class ReadableMapBuffer {
    public static final MapBufferDataType[] dataTypes = MapBufferDataType.values();
    public final ByteBuffer buffer;
    public final int offsetToMapBuffer;

    public ReadableMapBuffer(ByteBuffer buffer, int offsetToMapBuffer) {
        this.buffer = buffer;
        this.offsetToMapBuffer = offsetToMapBuffer;
    }

    /** Where the dynamic data of the map buffer at offset starts. */
    public int offsetForDynamicData(int offset) {
        return offset + 8 + (buffer.getShort(offset + 2) & 65535) * 12;
    }

    /** The map buffer nested at offset. */
    public ReadableMapBuffer mapBufferAt(int offset) {
        return new ReadableMapBuffer(buffer, offset);
    }

    @Override
    public String toString() {
        List entries = new ArrayList();
        DispatchFunction entryText = new DispatchFunction(0);
        for (int i = 0; i < (buffer.getShort(offsetToMapBuffer + 2) & 65535); i++) {
            entries.add(entryText.invoke(new MapBufferEntry(this, offsetToMapBuffer + 8 + i * 12)).toString());
        }
        return "{" + String.join(", ", entries) + "}";
    }
}
