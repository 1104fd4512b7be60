package unnamed;

/**
 * An amount of a virtual currency.
 */
public final class VirtualCurrencyReward implements AdReward {
    public final String code;
    public final int amount;

    public VirtualCurrencyReward(String code, int amount) {
        this.code = code;
        this.amount = amount;
    }
}
