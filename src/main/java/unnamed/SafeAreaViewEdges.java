/*
 * Immutable group of four edge flags compared by value, where equality checks each flag and
 * toString prints all four.
 */
package unnamed;

public final class SafeAreaViewEdges {
    public final boolean left;
    public final boolean top;
    public final boolean right;
    public final boolean bottom;

    public SafeAreaViewEdges(boolean left, boolean top, boolean right, boolean bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SafeAreaViewEdges)) {
            return false;
        }
        SafeAreaViewEdges other = (SafeAreaViewEdges) obj;
        return (this.left == other.left) && (this.top == other.top) && (this.right == other.right) && (this.bottom == other.bottom);
    }

    @Override
    public final int hashCode() {
        // Starts from the left flag's hash times 31, folds in top and then right through
        // HashCodes.combine with 31 passed each time, and then adds the bottom flag's hash; this
        // must stay consistent with equals, which compares the same four fields.
        int hash = HashCodes.combine(HashCodes.combine(Boolean.hashCode(this.left) * 31, 31, this.top), 31, this.right);
        return Boolean.hashCode(this.bottom) + hash;
    }

    @Override
    public final String toString() {
        return "SafeAreaViewEdges(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
