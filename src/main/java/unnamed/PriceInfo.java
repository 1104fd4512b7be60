/*
 * A price as shown to the user, with its amount in micros (1.99 is 1990000) and its currency code.
 */
package unnamed;

public final class PriceInfo {
    public final String formatted;
    public final long amountMicros;
    public final String currencyCode;

    public PriceInfo(String formatted, long amountMicros, String currencyCode) {
        this.formatted = formatted;
        this.amountMicros = amountMicros;
        this.currencyCode = currencyCode;
    }
}
