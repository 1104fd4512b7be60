package unnamed;

import java.nio.charset.StandardCharsets;

import com.facebook.react.common.mapbuffer.ReadableMapBuffer;

/**
 * One 12-byte bucket of a MapBuffer: key (short), type (short), value or offset (8 bytes).
 */
public final class MapBufferEntry {
    public final int offset;
    public final ReadableMapBuffer mapBuffer;

    public MapBufferEntry(ReadableMapBuffer mapBuffer, int offset) {
        this.mapBuffer = mapBuffer;
        this.offset = offset;
    }

    public MapBufferDataType getType() {
        return ReadableMapBuffer.d[mapBuffer.a.getShort(offset + 2) & 65535];
    }

    public void assertType(MapBufferDataType expected) {
        MapBufferDataType type = getType();
        if (type != expected) {
            throw new IllegalStateException("Expected " + expected + " for key: " + (mapBuffer.a.getShort(offset) & 65535) + ", found " + type + " instead.");
        }
    }

    public int getIntValue() {
        assertType(MapBufferDataType.INT);
        return mapBuffer.a.getInt(offset + 4);
    }

    public double getDoubleValue() {
        assertType(MapBufferDataType.DOUBLE);
        return mapBuffer.a.getDouble(offset + 4);
    }

    public String getStringValue() {
        assertType(MapBufferDataType.STRING);
        int start = mapBuffer.offsetForDynamicData(mapBuffer.c) + mapBuffer.a.getInt(offset + 4);
        byte[] bytes = new byte[mapBuffer.a.getInt(start)];
        for (int i = 0; i < bytes.length; i++) bytes[i] = mapBuffer.a.get(start + 4 + i);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public ReadableMapBuffer getMapBufferValue() {
        assertType(MapBufferDataType.MAP);
        return mapBuffer.mapBufferAt(mapBuffer.offsetForDynamicData(mapBuffer.c) + mapBuffer.a.getInt(offset + 4) + 4);
    }
}
