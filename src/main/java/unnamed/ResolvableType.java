/*
 * Holds a type's head, exposed both as a field and through getHead.
 */
package unnamed;

public final class ResolvableType {
    public final TypeHead head;

    public ResolvableType(TypeHead head) {
        this.head = head;
    }

    public TypeHead getHead() {
        return head;
    }
}
