/*
 * The product types a details query can ask for; getProductInfo turns any other type string into
 * UNKNOWN.
 */
package unnamed;

public enum ProductType {
    SUBS,
    INAPP,
    UNKNOWN
}
