package unnamed;

/**
 * An offset from UTC in seconds; its text is "Z" or "+hh:mm", with ":ss" when seconds are set.
 */
public final class UtcOffset {
    public final int totalSeconds;

    public UtcOffset(int totalSeconds) {
        this.totalSeconds = totalSeconds;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof UtcOffset && ((UtcOffset) obj).totalSeconds == totalSeconds;
    }

    @Override
    public int hashCode() {
        return totalSeconds;
    }

    @Override
    public String toString() {
        if (totalSeconds == 0) {
            return "Z";
        }
        int abs = Math.abs(totalSeconds);
        String text = String.format("%s%02d:%02d", totalSeconds < 0 ? "-" : "+", abs / 3600, abs / 60 % 60);
        return abs % 60 == 0 ? text : text + String.format(":%02d", abs % 60);
    }
}
