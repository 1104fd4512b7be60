/*
 * JSON object node backed by a LinkedMap. Two nodes are equal when their maps are equal, and the
 * hash code is the map's hash code.
 */
package unnamed;

public final class ObjectWrapper extends JsonNode {
    public final LinkedMap value = new LinkedMap();

    @Override
    public final boolean equals(Object o) {
        return o == this || (o instanceof ObjectWrapper && ((ObjectWrapper) o).value.equals(value));
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
