package unnamed;

// A React Native length: points or a percentage.
public final class LengthPercentage {
    public final float value;
    public final LengthPercentageType type;

    public LengthPercentage(float value, LengthPercentageType type) {
        this.value = value;
        this.type = type;
    }
}
