package unnamed;

/**
 * The value types of a React Native MapBuffer entry, in their wire order.
 */
public enum MapBufferDataType {
    BOOL, INT, DOUBLE, STRING, MAP, LONG, INT_BUFFER, DOUBLE_BUFFER, MAP_BUFFER_LIST
}
