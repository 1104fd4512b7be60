package unnamed;

/**
 * The constructor of a type: the declaration it refers to.
 */
public final class TypeHead {
    public final Declaration declaration;

    public TypeHead(Declaration declaration) {
        this.declaration = declaration;
    }

    public Declaration getDeclaration() {
        return declaration;
    }
}
