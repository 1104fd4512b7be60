package unnamed;

// A simple (non-flexible) Kotlin type.
public abstract class ResolvedType extends KotlinType {
}
