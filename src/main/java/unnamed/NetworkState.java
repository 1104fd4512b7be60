/*
 * Immutable value of four connection flags. equals compares field by field and hashCode combines
 * the same flags with the usual multiplier of 31, so equal states always hash alike; toString
 * lists all four.
 */
package unnamed;

public final class NetworkState {

    public final boolean isConnected;

    public final boolean isValidated;

    public final boolean isMetered;

    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) is false.
        if (!(o instanceof NetworkState)) return false;
        NetworkState networkState = (NetworkState) o;
        if (this.isConnected != networkState.isConnected) return false;
        if (this.isValidated != networkState.isValidated) return false;
        if (this.isMetered != networkState.isMetered) return false;
        return this.isNotRoaming == networkState.isNotRoaming;
    }

    @Override
    public final int hashCode() {
        int connected = this.isConnected ? 1 : 0;
        // All flags true gives ((1*31+1)*31+1)*31+1 = 30784 and all false gives 0; each flag sits
        // at its own power of 31, so the 16 combinations hash to distinct values.
        int partial = (((connected * 31) + (this.isValidated ? 1 : 0)) * 31) + (this.isMetered ? 1 : 0);
        int notRoaming = this.isNotRoaming ? 1 : 0;
        return (partial * 31) + notRoaming;
    }

    @Override
    public final String toString() {
        // appendClosing receives the last flag and ')' to finish the text.
        return StringFormatUtils.appendClosing(new StringBuilder("NetworkState(isConnected=").append(this.isConnected)
                .append(", isValidated=").append(this.isValidated)
                .append(", isMetered=").append(this.isMetered)
                .append(", isNotRoaming="), this.isNotRoaming, ')');
    }
}
