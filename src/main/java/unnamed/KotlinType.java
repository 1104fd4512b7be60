package unnamed;

// A Kotlin type.
public abstract class KotlinType {
}
