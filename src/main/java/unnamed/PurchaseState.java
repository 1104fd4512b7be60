/*
 * The states a store transaction can be in; ProductInfo holds one of them.
 */
package unnamed;

public enum PurchaseState {
    UNSPECIFIED_STATE,
    PURCHASED,
    PENDING
}
