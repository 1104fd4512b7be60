/*
 * Reads one entry of a MapBuffer by its offset. The type short picks a MapBufferDataType, and each
 * typed getter checks that type before reading. Strings and nested maps are not read from the
 * entry itself; the getter follows the stored offset into the dynamic data area.
 */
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
        // The short is masked with 65535 to read it unsigned, so a stored -1 becomes index 65535.
        return ReadableMapBuffer.dataTypes[mapBuffer.buffer.getShort(offset + 2) & 65535];
    }

    public void assertType(MapBufferDataType expected) {
        MapBufferDataType type = getType();
        if (type != expected) {
            // The key is also read unsigned, from the entry's first two bytes.
            throw new IllegalStateException("Expected " + expected + " for key: " + (mapBuffer.buffer.getShort(offset) & 65535) + ", found " + type + " instead.");
        }
    }

    public int getIntValue() {
        assertType(MapBufferDataType.INT);
        return mapBuffer.buffer.getInt(offset + 4);
    }

    public double getDoubleValue() {
        assertType(MapBufferDataType.DOUBLE);
        return mapBuffer.buffer.getDouble(offset + 4);
    }

    public String getStringValue() {
        assertType(MapBufferDataType.STRING);
        // The stored int is relative to the start of the dynamic data; at that spot a 4-byte
        // length comes before the UTF-8 bytes.
        int start = mapBuffer.offsetForDynamicData(mapBuffer.offsetToMapBuffer) + mapBuffer.buffer.getInt(offset + 4);
        byte[] bytes = new byte[mapBuffer.buffer.getInt(start)];
        for (int i = 0; i < bytes.length; i++) bytes[i] = mapBuffer.buffer.get(start + 4 + i);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public ReadableMapBuffer getMapBufferValue() {
        assertType(MapBufferDataType.MAP);
        // The added 4 skips the 4-byte word stored before the nested map's bytes.
        return mapBuffer.mapBufferAt(mapBuffer.offsetForDynamicData(mapBuffer.offsetToMapBuffer) + mapBuffer.buffer.getInt(offset + 4) + 4);
    }
}
