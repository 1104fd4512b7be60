package unnamed;

// A type as Kotlin metadata stores it, with its extensions.
public interface xo3 {
    boolean l(Object extension);
}
