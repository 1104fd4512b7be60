/*
 * Lists four modalities, from final and sealed to open and abstract.
 */
package unnamed;

public enum Modality {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT
}
