/*
 * Purchase types; this enum defines one constant, GOOGLE_PURCHASE.
 */
package unnamed;

public enum PurchaseType {
    GOOGLE_PURCHASE
}
