package unnamed;

// A React Native length: points or a percentage.
public final class lm2 {
    public final float value;
    public final mm2 type;

    public lm2(float value, mm2 type) {
        this.value = value;
        this.type = type;
    }
}
