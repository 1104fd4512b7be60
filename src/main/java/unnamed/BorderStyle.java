/*
 * Three border line styles, plus one shared IndexedSupplier built with index 27.
 */
package unnamed;

public enum BorderStyle {
    SOLID,
    DASHED,
    DOTTED;

    public static final IndexedSupplier FACTORY = new IndexedSupplier(27);
}
