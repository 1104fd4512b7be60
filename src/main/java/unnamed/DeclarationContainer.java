package unnamed;

// Owns callable members (a class or a file).
public interface DeclarationContainer {
}
