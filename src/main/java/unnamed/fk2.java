package unnamed;

// A Kotlin type.
public abstract class fk2 {
}
