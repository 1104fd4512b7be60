/*
 * Value-style ClassKind wrapping one TypeInfo. Equality, hash and text all derive from that type
 * alone, so two instances over equal types act as the same map key.
 */
package unnamed;

public final class LocalClass extends ClassKind {
    public final TypeInfo type;

    public LocalClass(TypeInfo type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LocalClass) && this.type.equals(((LocalClass) obj).type);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalClass(type=" + this.type + ")";
    }
}
