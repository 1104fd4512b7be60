package unnamed;

/**
 * Interface exposing a single getter that returns a KotlinType.
 */
public interface ly5 {
    KotlinType getType();
}
