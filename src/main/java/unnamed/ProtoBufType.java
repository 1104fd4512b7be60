package unnamed;

// A type as Kotlin metadata stores it, with its extensions.
public interface ProtoBufType {
    boolean hasExtension(Object extension);
}
